package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

import android.app.AppOpsManager
import android.app.Application
import android.provider.Settings
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.OverlayScreenActivity
import cache.cliner.too.shust.screens.jetpackcopose.main.AppSettingsActivity
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.testing.MediaStoreRows
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class ImagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val ms = MediaStoreRows.install()
    private val sdcard = ShadowEnvironment.addExternalDir("sdcard")

    private fun image(path: String, dateTaken: Long) = MediaStoreRows.file(sdcard, path, 1 shl 20).also { ms.add(it, "image/jpeg", dateTaken) }
    private fun open(screen: ScreensJet) = ActivityScenario.launch<AppSettingsActivity>(AppSettingsActivity.newIntent(app, screen))
    private fun text(id: Int) = compose.onNodeWithText(app.getString(id))
    // The view model reads MediaStore and the sizes on a background thread.
    private fun waitFor(text: String, count: Int = 1) = compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().size == count }

    @Test
    fun imagesHubShowsTotalsAndCardsThenLeadsOnAfterACard() {
        image("DCIM/a.jpg", 1_000); image("DCIM/b.jpg", 90_000)
        open(ScreensJet.MainMenuScreen)
        text(R.string.images).performClick()
        waitFor("2.00MB")
        compose.onNodeWithText("2 ").assertExists()
        compose.onNodeWithText("2.00MB").assertExists()
        text(R.string.screenshots).assertExists()
        text(R.string.small_clean).assertDoesNotExist()
        text(R.string.similar_photos).performClick()
        text(R.string.continueText).performClick()
        text(R.string.small_clean).performClick()
        text(R.string.big_files).assertExists()
    }

    @Test
    fun similarPhotosGroupsWithin3sOfTheFirstAndDeletesTicked() {
        val files = listOf(image("DCIM/a.jpg", 10_000), image("DCIM/b.jpg", 7_000), image("DCIM/c.jpg", 4_500))
        open(ScreensJet.SameImagesFunc)
        waitFor("2.00MB")
        compose.onNodeWithText("Group: 1").assertExists()
        compose.onNodeWithText("1 ").assertExists()
        compose.onNodeWithText("2.00MB").assertExists()
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        text(R.string.delete).performClick()
        text(R.string.ok).performClick()
        compose.mainClock.advanceTimeBy(6000)
        compose.onNodeWithText("2").assertExists()
        assertEquals(listOf(false, false, true), files.map { it.exists() })
    }

    @Test
    fun screenshotsListsTheScreenshotsFolderAndDeletesTicked() {
        val shot = image("Pictures/Screenshots/s.png", 1_000)
        val photo = image("DCIM/p.jpg", 50_000)
        open(ScreensJet.ScreenShotFun)
        waitFor("1.00MB", 2)
        compose.onNodeWithText("1 ").assertExists()
        compose.onAllNodesWithText("1.00MB").assertCountEquals(2)
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.onAllNodes(isToggleable()).onFirst().assertIsOn()
        text(R.string.delete).performClick()
        text(R.string.ok).performClick()
        compose.mainClock.advanceTimeBy(6000)
        compose.onNodeWithText("1").assertExists()
        assertEquals(listOf(false, true), listOf(shot, photo).map { it.exists() })
    }

    @Test
    fun withoutAllFilesAccessOkOpensTheSettingsPageAndTheHelpOverlay() {
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        for (screen in listOf(ScreensJet.SameImagesFunc, ScreensJet.ScreenShotFun)) open(screen).use {
            text(R.string.file_work_permission).assertExists()
            text(R.string.ok).performClick()
            val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.action ?: it.component?.className }
            assertEquals(setOf(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, OverlayScreenActivity::class.java.name), started.toSet())
        }
    }
}
