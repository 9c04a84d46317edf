/*
 * Launches the settings activity once for each screen in the map and checks that a string typical
 * of that screen is present.
 */
package cache.cliner.too.shust.screens.jetpackcopose.main

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.testing.launch
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class AppSettingsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun newIntentOpensEveryScreenTheActivityAndNavHostHandle() {
        // Some screens read external storage, so a directory is registered before any launch.
        ShadowEnvironment.addExternalDir("sdcard")
        // AppSetting and AppSettingBridgeScreen both expect R.string.clean; passing screen.name to
        // assertExists names the failing screen in its message.
        mapOf(
            ScreensJet.StartScreen to R.string.cache_cleaner_year,
            ScreensJet.ScanningScreen to R.string.scanning,
            ScreensJet.BigFilesScreen to R.string.big_files,
            ScreensJet.AppSetting to R.string.clean,
            ScreensJet.AppSettingBridgeScreen to R.string.clean,
            ScreensJet.MessangersFun to R.string.messengers,
            ScreensJet.SameImagesFunc to R.string.similar_photos,
            ScreensJet.ApplicationMenu to R.string.delApps,
            ScreensJet.ScreenShotFun to R.string.screenshots,
            ScreensJet.RareUseApps to R.string.unused_apps,
            ScreensJet.MainMenuScreen to R.string.offer_button_boost,
        ).forEach { (screen, text) ->
            launch(screen) { compose.onNodeWithText(app.getString(text)).assertExists(screen.name) }
        }
    }
}
