/*
 * Keeps four composable lambdas as single shared instances: a banner ad, an 80dp lazy-list spacer,
 * and two plain texts taken from the cancel and provide string resources.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.BannerAds

internal object RareUseAppComposableSingletons {
  val bannerAds: @Composable () -> Unit = {
    BannerAds()
  }

  /**
   * Same 80dp height as DeleteApplicationFunComposableSingletons.listEndSpacer. The LazyItemScope
   * receiver limits it to lazy list item content.
   */
  val listEndSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(80.dp))
  }

  /**
   * Uses default Text styling, unlike the white MiddleBodyText label in
   * ApplicationMenuComposableSingletons.
   */
  val cancelLabel: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.cancel)
    )
  }

  val provideLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.provide)
    )
  }
}
