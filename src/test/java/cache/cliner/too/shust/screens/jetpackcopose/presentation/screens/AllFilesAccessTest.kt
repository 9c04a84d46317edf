/*
 * Denies all-files access and checks the permission dialog on each screen that needs file access.
 * OK must open the system access page and the help overlay. On big files, cancel goes to the main
 * menu; on the others, back dismisses the dialog.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.app.AppOpsManager
import android.app.Application
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.OverlayScreenActivity
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.screens.jetpackcopose.utils.UtilsFirstOpenVoronka
import cache.cliner.too.shust.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class AllFilesAccessTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private fun text(id: Int) = compose.onNodeWithText(app.getString(id))

    @Test
    fun withoutAllFilesAccessOkOpensTheSettingsPageAndTheHelpOverlayAndBackDismisses() {
        ShadowEnvironment.addExternalDir("sdcard")
        // MODE_ERRORED on the manage-external-storage op makes the app see all-files access as not
        // granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        UtilsFirstOpenVoronka(app).changeStatuVoronka() // first-run flow over
        // Each screen is launched afresh, with the same denied access and flags.
        for (screen in listOf(ScreensJet.BigFilesScreen, ScreensJet.MessangersFun, ScreensJet.SameImagesFunc, ScreensJet.ScreenShotFun)) launch(screen) {
            text(R.string.file_work_permission).assertExists(screen.name)
            // Drops activities started during launch, so only those started by OK are counted.
            shadowOf(app).clearNextStartedActivities()
            text(R.string.ok).performClick()
            // Drains the started-activity queue until it returns null, naming each activity by its
            // action or, when it has none, by its class.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.action ?: it.component?.className }
            // Exactly these two, in any order: the settings page and the help overlay.
            assertEquals(screen.name, setOf(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, OverlayScreenActivity::class.java.name), started.toSet())
            if (screen == ScreensJet.BigFilesScreen) { // its cancel leaves by the flow: to the main menu
                text(R.string.cancel).performClick()
                text(R.string.offer_button_boost).assertExists()
            } else { // back closes the dialog, and it stays closed
                Espresso.pressBack()
                text(R.string.file_work_permission).assertDoesNotExist()
            }
        }
    }
}
