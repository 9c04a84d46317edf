/*
 * Runs the boost scan over twelve installed apps. It lists some of them with sizes and a total,
 * and after start it hides the rows one by one. It then leads to cache clean in the first-run
 * flow, or to the main menu outside it.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.screens.jetpackcopose.utils.UtilsFirstOpenVoronka
import cache.cliner.too.shust.testing.installApps
import cache.cliner.too.shust.testing.launch
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ScanningScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private fun text(id: Int) = compose.onNodeWithText(context.getString(id))

    /** Opens the boost scan over 12 apps and waits for its list, which loads off the main thread. */
    private fun scan(block: () -> Unit) {
        installApps(12)
        launch(ScreensJet.ScanningScreen) {
            // App 09 is awaited because it is the last row that is shown.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("App 09").fetchSemanticsNodes().isNotEmpty() }
            block()
        }
    }

    @Test
    fun boostListsFirstTenAppsHidesThemOneByOneAndLeadsOnToCacheClean() = scan {
        compose.onNodeWithText("9 MB").assertExists()
        // Installed apps from App 10 onward are left out of the list.
        compose.onNodeWithText("App 10").assertDoesNotExist()
        compose.onNodeWithText("System").assertDoesNotExist()
        // After 2.5 s the header shows the 45 MB total.
        compose.mainClock.advanceTimeBy(2500)
        compose.onNodeWithText("45 MB").assertExists()
        // With auto-advance off, the clock moves only through advanceTimeBy, so the next check can
        // land partway through the removal.
        compose.mainClock.autoAdvance = false
        text(R.string.start).performClick()
        compose.mainClock.advanceTimeBy(1500)
        // 1.5 s after start the first row is gone while the last one remains, so the rows leave
        // one at a time.
        compose.onNodeWithText("App 01").assertDoesNotExist()
        compose.onNodeWithText("App 09").assertExists()
        compose.mainClock.advanceTimeBy(5000)
        compose.mainClock.autoAdvance = true
        compose.onNodeWithText("App 09").assertDoesNotExist()
        text(R.string.goThroughAllFunc).assertExists()
        text(R.string.ok).performClick()
        text(R.string.clean).assertExists()
        text(R.string.offer_button_boost).assertDoesNotExist()
    }

    @Test
    fun boostOutsideFirstRunLeadsToMainMenu() {
        UtilsFirstOpenVoronka(context).changeStatuVoronka()
        scan {
            compose.mainClock.advanceTimeBy(2500)
            text(R.string.start).performClick()
            compose.mainClock.advanceTimeBy(6500)
            text(R.string.offer_button_boost).assertExists()
        }
    }
}
