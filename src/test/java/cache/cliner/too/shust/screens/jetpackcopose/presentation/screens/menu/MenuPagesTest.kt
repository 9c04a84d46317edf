/*
 * Checks three menu pages inside AppSettingsActivity under Robolectric: phone info, about us and
 * write to us. Each test fakes what the page reads or starts, such as a sticky battery broadcast,
 * StatFs block counts or a recorded activity start. It then asserts on Compose text or on the
 * intent that ShadowApplication recorded. fromDrawer runs its block inside launch, so the activity
 * is still open while the block asserts, and it is closed only afterwards.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.menu

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Environment
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.BuildConfig
import cache.cliner.too.shust.R
import cache.cliner.too.shust.recoding_project.Keys.AllKeys
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class MenuPagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * The application context that strings are read from, and whose started activities
     * shadowOf(app) records.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Opens the main menu's drawer, taps [item] and runs [block] on the page it opens. */
    private fun fromDrawer(item: Int, block: () -> Unit) = launch(ScreensJet.MainMenuScreen) {
        // A right swipe across the root opens the drawer before the item is looked up by its text.
        compose.onRoot().performTouchInput { swipeRight() }
        compose.onNodeWithText(app.getString(item)).performClick()
        block()
    }

    @Test
    fun phoneInfoShowsBatteryFromStickyIntentAndStorage() {
        // Battery data comes from a sticky ACTION_BATTERY_CHANGED broadcast. Level 42 over scale
        // 100 is expected to show as 42%, and the charging status as the charging string.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        // Robolectric's StatFs shadow counts blocks of 4096 bytes. So 512 total blocks make 2 MiB,
        // shown as "2.00MB", and 256 available blocks make 1 MiB, shown as "1.00MB".
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 512, 256, 256)
        fromDrawer(R.string.phone_info) {
            listOf(app.getString(R.string.battery) + ": 42%", app.getString(R.string.battery_charging),
                app.getString(R.string.total_filese) + ": 2.00MB", app.getString(R.string.available_storage) + ": 1.00MB")
                .forEach { compose.onNodeWithText(it).assertExists() }
        }
    }

    @Test
    fun aboutUsShowsNameAndVersionAndOpensPolicyInBrowser() {
        fromDrawer(R.string.about_us) {
            compose.onNodeWithText(app.getString(R.string.app_name)).assertExists()
            compose.onNodeWithText(app.getString(R.string.version) + " " + BuildConfig.VERSION_NAME).assertExists()
            compose.onNodeWithText(app.getString(R.string.privacy_policy)).performClick()
            // nextStartedActivity returns the intent that the policy tap started.
            val view = shadowOf(app).nextStartedActivity
            // Action and data are compared as one pair, so a failure reports both values.
            assertEquals(Intent.ACTION_VIEW to AllKeys.LINK_POLICY, view.action to view.dataString)
        }
    }

    @Test
    fun writeToUsPageStartsEmail() {
        // Nothing in the app navigates to this registered route: the page is shown on its own.
        launch(ScreensJet.MainMenuScreen) { scenario ->
            scenario.onActivity { it.setContent { MenuWriteToUs(rememberNavController()) } }
            // onNode fails when more than one node matches, so the text is narrowed to one
            // clickable node that has no selectable state.
            val card = hasText(app.getString(R.string.write_to_us)) and hasClickAction() and !isSelectable()
            compose.onNode(card).performClick()
            // Only the action is checked: an ACTION_SENDTO start counts as the email being opened.
            assertEquals(Intent.ACTION_SENDTO, shadowOf(app).nextStartedActivity.action)
        }
    }
}
