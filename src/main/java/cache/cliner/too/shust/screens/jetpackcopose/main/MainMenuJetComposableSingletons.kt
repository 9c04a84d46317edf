package cache.cliner.too.shust.screens.jetpackcopose.main

import androidx.compose.runtime.Composable
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.BannerAds

/**
 * Holder for a shared composable lambda that shows the banner ad.
 * @see BannerAds
 */
object MainMenuJetComposableSingletons {
    /**
     * Reassignable; every caller invoking it shows whatever lambda is stored here.
     */
    internal var bannerAds: @Composable () -> Unit = {
        BannerAds()
    }
}
