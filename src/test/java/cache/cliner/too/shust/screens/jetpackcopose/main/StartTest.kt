/*
 * Follows the start screen to its two exits. On first open it reaches scanning and clears the
 * first-open flag. On later opens it reaches the main menu and ends the first-run flow.
 */
package cache.cliner.too.shust.screens.jetpackcopose.main

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.utils.UtilsFirstOpenVoronka
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun startScreenShowsTitleThenFirstOpenReachesScanning() {
        // Launched without a screen extra, so the activity begins at its start screen.
        ActivityScenario.launch(AppSettingsActivity::class.java).use {
            compose.onNodeWithText(app.getString(R.string.app_name)).assertExists()
            // 5000 ms on the compose clock is enough for the start screen to move on.
            compose.mainClock.advanceTimeBy(5000)
            compose.onNodeWithText(app.getString(R.string.scanning)).assertExists()
            assertFalse(UtilsFirstOpenVoronka(app).getIsFirstTimeOpen())
        }
    }

    @Test
    fun laterOpenReachesMainMenuAndEndsFirstRunFlow() {
        // Robolectric begins each test with empty preferences, so this call marks the launch as a
        // later open.
        UtilsFirstOpenVoronka(app).changeStatusOpenFirstTime()
        ActivityScenario.launch(AppSettingsActivity::class.java).use {
            compose.waitForIdle()
            compose.mainClock.advanceTimeBy(5000)
            compose.onNodeWithText(app.getString(R.string.offer_button_boost)).assertExists()
            assertFalse(UtilsFirstOpenVoronka(app).getStatusVoronka())
        }
    }
}
