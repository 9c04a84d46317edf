/*
 * Holds two composable lambdas as fields of one object, so the same lambda instances are reused
 * instead of being built again: one calls BannerAds, the other draws a Spacer 80 dp high inside a
 * grid item.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.messanger_fun

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.BannerAds

internal object MessangerFuncComposableSingletons {
    val bannerAds: @Composable () -> Unit = { BannerAds() }
    val listEndSpacer: @Composable LazyGridItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
}
