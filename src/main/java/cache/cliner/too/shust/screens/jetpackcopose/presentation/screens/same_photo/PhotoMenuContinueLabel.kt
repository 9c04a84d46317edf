/*
 * Shows the localized continue caption as white middle-sized body text for the photo menu.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.MiddleBodyText

@Composable
internal fun PhotoMenuContinueLabel() {
    // The color is fixed to white rather than taken as a parameter, so every caller gets the same
    // look.
    MiddleBodyText(text = stringResource(R.string.continueText), color = Color.White)
}
