package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.main.AppSettingsActivity
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.screens.jetpackcopose.utils.UtilsFirstOpenVoronka
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AppListScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun cacheCleanOpensAppSettingsReloadsOnReturnAndLeadsOnToBigFiles() {
        installApps(context, 12)
        ActivityScenario.launch<AppSettingsActivity>(AppSettingsActivity.newIntent(context, ScreensJet.AppSetting)).use { scenario ->
            compose.waitUntil { compose.onAllNodesWithText("App 12").fetchSemanticsNodes().isNotEmpty() } // loaded off the main thread
            compose.onNodeWithText("12 MB").assertExists()
            compose.onNodeWithText("System").assertDoesNotExist()
            compose.onNodeWithText("App 02").performClick()
            compose.onNodeWithText(context.getString(R.string.select_all_app_to_clear_go), substring = true).assertExists()
            compose.mainClock.autoAdvance = false
            compose.onNodeWithText(context.getString(R.string.ok)).performClick()
            val intent = shadowOf(context as Application).nextStartedActivity
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
            assertEquals("package:app02", intent.dataString)
            // Uninstalled on the settings page; back in the app, the list reloads before the loading screen's 5 s ad retry.
            shadowOf(context.packageManager).deletePackage("app02")
            scenario.moveToState(Lifecycle.State.CREATED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            val resumed = compose.mainClock.currentTime
            compose.waitUntil { compose.mainClock.advanceTimeByFrame(); compose.onAllNodesWithText("App 02").fetchSemanticsNodes().isEmpty() }
            assertTrue(compose.mainClock.currentTime - resumed < 5000)
            compose.onNodeWithText("App 03").assertExists()
            compose.mainClock.autoAdvance = true
            ShadowEnvironment.addExternalDir("sdcard") // read by Big files
            compose.onNodeWithText(context.getString(R.string.continueText)).performClick()
            compose.onNodeWithText(context.getString(R.string.big_files)).assertExists()
        }
    }

    @Test
    fun bridgeOpensCacheCleanWhoseContinueOutsideFirstRunLeadsToMainMenu() {
        UtilsFirstOpenVoronka(context).changeStatuVoronka()
        ActivityScenario.launch<AppSettingsActivity>(AppSettingsActivity.newIntent(context, ScreensJet.AppSettingBridgeScreen))
        compose.onNodeWithText(context.getString(R.string.continueText)).performClick()
        compose.onNodeWithText(context.getString(R.string.offer_button_boost)).assertExists()
    }
}
