/*
 * Renders the shared BannerAds composable unchanged as the banner for the screenshot screen.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

import androidx.compose.runtime.Composable
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.BannerAds

@Composable
internal fun ScreenShotFunBannerAds() {
    BannerAds()
}
