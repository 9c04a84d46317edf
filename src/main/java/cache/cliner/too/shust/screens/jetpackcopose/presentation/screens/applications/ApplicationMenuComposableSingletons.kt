/*
 * Keeps two composable lambdas as values in an object, so each is one instance reused wherever it
 * is referenced: one shows the banner ad, one the continue text.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.MiddleBodyText
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.BannerAds

internal object ApplicationMenuComposableSingletons {
  val bannerAds: @Composable () -> Unit = {
    BannerAds()
  }

  /**
   * Drawn in white through MiddleBodyText, with the continueText string resource as its text.
   */
  val continueLabel: @Composable () -> Unit = {
    MiddleBodyText(
        text = stringResource(id = R.string.continueText),
        color = Color.White)
  }
}
