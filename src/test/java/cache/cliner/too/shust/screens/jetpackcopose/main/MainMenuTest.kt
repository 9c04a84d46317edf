/*
 * Exercises the main menu. Each card and the pulsing button must open its screen, and back must
 * return to the menu. The side drawer must show its items, send the write-to-us email intent and
 * close.
 */
package cache.cliner.too.shust.screens.jetpackcopose.main

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use runs a fresh query against the current tree after navigation.
     */
    private val boost get() = compose.onNodeWithText(app.getString(R.string.offer_button_boost))

    /** Runs [tap], sees [title] with the main menu gone, and goes back. */
    private fun ActivityScenario<AppSettingsActivity>.opens(tap: () -> Unit, title: Int) {
        tap()
        compose.onNodeWithText(app.getString(title)).assertExists()
        boost.assertDoesNotExist()
        // Back is sent through the activity's dispatcher, and the menu must reappear after it.
        onActivity { it.onBackPressedDispatcher.onBackPressed() }
        boost.assertExists()
    }

    @Test
    fun eachCardAndThePulsingButtonOpenTheirScreens() {
        ShadowEnvironment.addExternalDir("sdcard")
        launch(ScreensJet.MainMenuScreen) { scenario ->
            listOf(R.string.clean, R.string.applications, R.string.images, R.string.big_files, R.string.messengers).forEach {
                scenario.opens({ compose.onNodeWithText(app.getString(it)).performClick() }, it)
            }
            scenario.opens({ boost.performClick() }, R.string.scanning)
            // The icon with description iconON must lead to scanning just as the boost button
            // does.
            scenario.opens({ compose.onNodeWithContentDescription("iconON").performClick() }, R.string.scanning)
        }
    }

    @Test
    fun drawerShowsItsItemsWritesEmailAndCloses() {
        // Its phone info and about us items are followed in MenuPagesTest.
        launch(ScreensJet.MainMenuScreen) {
            val items = listOf(R.string.phone_info, R.string.about_us, R.string.write_to_us, R.string.menu).map { app.getString(it) }
            // A right swipe from the root opens the drawer.
            compose.onRoot().performTouchInput { swipeRight() }
            items.forEach { compose.onNodeWithContentDescription(it, useUnmergedTree = true).assertIsDisplayed() } // each item's icon
            compose.onNodeWithText(items[2]).performClick()
            // Robolectric records the email intent instead of starting an app, and this call takes
            // it from the queue.
            val email = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_SENDTO to "mailto:feedback@mail.example", email.action to email.dataString)
            // items[3] is the menu entry, which closes the drawer; after that items[0] is no
            // longer displayed and the boost button is.
            compose.onNodeWithText(items[3]).performClick()
            compose.onNodeWithText(items[0]).assertIsNotDisplayed()
            boost.assertIsDisplayed()
        }
    }
}
