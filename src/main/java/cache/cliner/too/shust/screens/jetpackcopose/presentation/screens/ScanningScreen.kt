package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only usable as lazy list item content because of its LazyItemScope receiver; it inserts a fixed
 * 80 dp blank gap.
 */
private val lambda1: @Composable LazyItemScope.() -> Unit =
    @Composable { Spacer(modifier = Modifier.height(80.dp)) }
