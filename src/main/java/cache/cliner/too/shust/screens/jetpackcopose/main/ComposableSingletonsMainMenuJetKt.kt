package cache.cliner.too.shust.screens.jetpackcopose.main

import androidx.compose.runtime.Composable
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.BannerAds

/**
 * Holder for a shared composable lambda that shows the banner ad.
 * @see BannerAds
 */
object ComposableSingletonsMainMenuJetKt {
    /**
     * Reassignable; every caller invoking it shows whatever lambda is stored here.
     */
    internal var lambda_1: @Composable () -> Unit = {
        BannerAds()
    }
}
