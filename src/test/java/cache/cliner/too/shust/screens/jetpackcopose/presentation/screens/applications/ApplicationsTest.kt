/*
 * Covers two app screens of the settings activity. The hub lists installed apps with their total
 * size and uninstalls the ticked ones. The rarely used list first asks for usage access, then
 * shows only apps with no recent use. Both screens uninstall through the system uninstaller, which
 * the uninstall helper replays, and both report the freed size and then continue by the first-run
 * flow.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import android.app.AppOpsManager
import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.provider.Settings
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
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
import cache.cliner.too.shust.testing.installApp
import cache.cliner.too.shust.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class ApplicationsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shadow of the package manager, used to delete the package as the system uninstaller would.
     */
    private val pm = shadowOf(app.packageManager)

    private fun text(id: Int) = compose.onNodeWithText(app.getString(id))

    /** Ticks the app, confirms, and plays the system uninstaller: pause, removal broadcast, resume. */
    private fun uninstall(scenario: ActivityScenario<AppSettingsActivity>, name: String) {
        // The checkbox is found as a toggleable node whose parent carries the app's name.
        compose.onNode(isToggleable() and hasParent(hasText(name))).performClick()
        text(R.string.delete).performClick()
        text(R.string.ok).performClick()
        val uninstall = shadowOf(app).nextStartedActivity
        // Confirming must start ACTION_DELETE for package:<name>.
        assertEquals(Intent.ACTION_DELETE to Uri.parse("package:$name"), uninstall.action to uninstall.data)
        // STARTED stands for the activity being paused while the uninstaller covers it.
        scenario.moveToState(Lifecycle.State.STARTED)
        pm.deletePackage(name)
        // The removal broadcast alone, before any resume, must drop the row, as the next line
        // checks.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:$name")))
        compose.onNodeWithText(name).assertDoesNotExist()
        scenario.moveToState(Lifecycle.State.RESUMED)
        // Lets the timed freed-space step finish before the caller checks its result.
        compose.mainClock.advanceTimeBy(8000)
    }

    @Test
    fun hubDeleteAppsUninstallsTickedAndShowsFreedSizeThenNextGoesOnByFlow() {
        // Sizes 1 and 2 give the 3.00MB total awaited below.
        installApp("alpha", 1)
        installApp("beta", 2)
        launch(ScreensJet.ApplicationMenu) { scenario ->
            compose.waitUntil(5_000) { compose.onAllNodesWithText("3.00MB").fetchSemanticsNodes().isNotEmpty() } // loaded off the main thread; this app's own apk is empty
            compose.onNodeWithText("3 ").assertExists()
            // No Next button is shown before anything has been deleted.
            text(R.string.next).assertDoesNotExist()
            text(R.string.delApps).performClick()
            compose.onNodeWithText("2.00MB").assertExists()
            uninstall(scenario, "alpha")
            compose.onNodeWithText("3.00MB").assertDoesNotExist() // the header's total follows the removal
            // The freed size equals alpha's 1 MB.
            compose.onNodeWithText("1.00MB").assertExists()
            text(R.string.successful_free_space).assertExists()
            compose.onNodeWithContentDescription(app.getString(R.string.cancel)).performClick()
            text(R.string.continueText).performClick()
            // In the first-run flow, Next goes on to similar photos.
            text(R.string.next).performClick()
            text(R.string.similar_photos).assertExists()
        }
    }

    @Test
    fun rareAppsAsksUsageAccessThenListsUnusedAndUninstallsTicked() {
        installApp("alpha", 1)
        installApp("beta", 2)
        val now = System.currentTimeMillis()
        // Usage stats for beta and for this app put their last use 1 s ago; alpha has none.
        listOf("beta", app.packageName).forEach { // used lately: alpha is the one rarely used app
            shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName(it).setFirstTimeStamp(now - 100_000_000)
                    .setLastTimeStamp(now - 1000).setLastTimeUsed(now - 1000).build())
        }
        UtilsFirstOpenVoronka(app).changeStatuVoronka() // first-run flow over; a hub card was opened before
        putExtraSharedValueShowDelBtn(app, true)
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // MODE_IGNORED on the usage-stats op makes the screen see access as not granted, so it
        // shows its dialog.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        launch(ScreensJet.RareUseApps) {
            text(R.string.permission_for_statistic).assertExists()
            // Behind the dialog no app is listed: the list loads only once access is granted.
            assertThrows(ComposeTimeoutException::class.java) {
                compose.waitUntil(2_000) { compose.onAllNodesWithText("alpha").fetchSemanticsNodes().isNotEmpty() }
            }
            compose.onNodeWithText(app.getString(android.R.string.ok)).performClick()
            // OK starts the help overlay first and the usage access settings second, in queue
            // order.
            assertEquals("OverlayScreenActivity", shadowOf(app).nextStartedActivity.component?.shortClassName?.substringAfterLast('.'))
            assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
            // Granting access and letting 1.5 s pass makes the screen start one more activity,
            // which is taken below.
            appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
            compose.mainClock.advanceTimeBy(1500)
        }
        // That next started intent is launched as a fresh activity, which now lists the apps.
        ActivityScenario.launch<AppSettingsActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            compose.waitUntil(5_000) { compose.onAllNodesWithText("alpha").fetchSemanticsNodes().isNotEmpty() }
            // beta, used 1 s ago, does not count as rarely used and stays out of the list.
            compose.onNodeWithText("beta").assertDoesNotExist()
            uninstall(scenario, "alpha")
            compose.onNode(hasClickAction() and isNotEnabled()).assertDoesNotExist() // the list is empty: no loading overlay
            // Again, alpha's 1 MB is reported as freed.
            compose.onNodeWithText("1.00MB").assertExists()
            compose.onNodeWithContentDescription(app.getString(R.string.cancel)).performClick()
            text(R.string.continueText).performClick()
            text(R.string.next).performClick()
            text(R.string.offer_button_boost).assertExists() // flow over: the main menu
        }
    }
}
