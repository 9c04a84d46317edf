/*
 * Checks the cache-clean app list. It lists installed apps with their sizes, sends a tapped app to
 * its system details page and reloads when the activity resumes. Continue leads to big files in
 * the first-run flow and to the main menu outside it.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.screens.jetpackcopose.utils.UtilsFirstOpenVoronka
import cache.cliner.too.shust.testing.installApps
import cache.cliner.too.shust.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

/**
 * A screen 2000 dp tall lets all twelve rows be composed at once, so rows far down the list can be
 * found.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AppListScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private fun text(id: Int) = compose.onNodeWithText(context.getString(id))
    // The list loads off the main thread.
    private fun waitUntilShown(app: String, shown: Boolean = true) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(app).fetchSemanticsNodes().isNotEmpty() == shown }

    @Test
    fun cacheCleanOpensAppSettingsReloadsOnReturnAndLeadsOnToBigFiles() {
        installApps(12)
        launch(ScreensJet.AppSetting) { scenario ->
            waitUntilShown("App 12")
            compose.onNodeWithText("12 MB").assertExists()
            compose.onNodeWithText("System").assertDoesNotExist()
            compose.onNodeWithText("App 02").performClick()
            // Tapping an app opens a dialog whose text contains this string.
            compose.onNodeWithText(context.getString(R.string.select_all_app_to_clear_go), substring = true).assertExists()
            text(R.string.ok).performClick()
            val intent = shadowOf(context as Application).nextStartedActivity
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
            // The details page opens for the tapped app's package.
            assertEquals("package:app02", intent.dataString)
            // Uninstalled on the settings page; back in the app, the resume reloads the list.
            shadowOf(context.packageManager).deletePackage("app02")
            // Moving to CREATED and then to RESUMED plays leaving the app and coming back, which
            // fires the resume that reloads the list.
            scenario.moveToState(Lifecycle.State.CREATED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitUntilShown("App 02", false)
            // The neighbouring row stays, so only the removed app dropped out.
            compose.onNodeWithText("App 03").assertExists()
            ShadowEnvironment.addExternalDir("sdcard") // read by Big files
            text(R.string.continueText).performClick()
            text(R.string.big_files).assertExists()
            // Inside the first-run flow, continue goes to big files, not to the main menu.
            text(R.string.offer_button_boost).assertDoesNotExist()
        }
    }

    @Test
    fun bridgeOpensCacheCleanWhoseContinueOutsideFirstRunLeadsToMainMenu() {
        // Ending the first-run flow first is what makes continue lead to the main menu.
        UtilsFirstOpenVoronka(context).changeStatuVoronka()
        launch(ScreensJet.AppSettingBridgeScreen) {
            text(R.string.continueText).performClick()
            text(R.string.offer_button_boost).assertExists()
        }
    }
}
