/*
 * Holds two reusable composable lambdas: a banner ad slot and a blank spacer that is content for a
 * lazy list item.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.BannerAds

internal object DeleteApplicationFunComposableSingletons {
  val bannerAds: @Composable () -> Unit = {
    BannerAds()
  }

  /**
   * Adds 80dp of empty height. Its LazyItemScope receiver limits it to lazy list item content.
   */
  val listEndSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(80.dp))
  }
}
