/*
 * Holds the same pair of lambdas, but the spacer runs in LazyItemScope, so it belongs in a lazy
 * list instead of a grid; both live once in an object and are reused.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.messanger_fun

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.BannerAds

internal object MessangerViewShowComposableSingletons {
    val bannerAds: @Composable () -> Unit = { BannerAds() }
    val listEndSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
}
