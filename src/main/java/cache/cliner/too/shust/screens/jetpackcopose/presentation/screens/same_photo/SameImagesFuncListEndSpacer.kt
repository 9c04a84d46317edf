/*
 * Adds fixed empty vertical space as an item of a lazy list. The LazyItemScope receiver means it
 * can only be called inside an item block of a lazy list.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.SameImagesFuncListEndSpacer() {
    // The 80 dp height is a constant and does not change with screen size.
    Spacer(modifier = Modifier.height(80.dp))
}
