package cache.cliner.too.shust.screens.jetpackcopose.utils

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.main.AppSettingsActivity
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class FirstRunFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun open(screen: ScreensJet, block: () -> Unit) =
        ActivityScenario.launch<AppSettingsActivity>(AppSettingsActivity.newIntent(app, screen)).use { block() }

    @Test
    fun continueFollowsTheChainWhileOnReachingMainMenuEndsItThenLeadsToMainMenu() {
        ShadowEnvironment.addExternalDir("sdcard")
        open(ScreensJet.AppSetting) {
            compose.onNodeWithText(app.getString(R.string.continueText)).performClick()
            compose.onNodeWithText(app.getString(R.string.big_files)).assertExists()
        }
        assertTrue(UtilsFirstOpenVoronka(app).getStatusVoronka())
        open(ScreensJet.MainMenuScreen) { }
        assertFalse(UtilsFirstOpenVoronka(app).getStatusVoronka())
        open(ScreensJet.AppSetting) {
            compose.onNodeWithText(app.getString(R.string.continueText)).performClick()
            compose.onNodeWithText(app.getString(R.string.offer_button_boost)).assertExists()
        }
    }
}
