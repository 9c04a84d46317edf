package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.MiddleBodyText
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.BannerAds

/**
 * Each lambda is created once when this object loads, so callers get the same instance on every
 * recomposition.
 */
internal object ComposableSingletonsApplicationMenuKt {
  val lambda1: @Composable () -> Unit = {
    BannerAds()
  }

  val lambda2: @Composable () -> Unit = {
    MiddleBodyText(
        text = stringResource(id = R.string.continueText),
        color = Color.White)
  }
}
