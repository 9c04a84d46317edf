/*
 * Checks the big files screen over four media rows. It lists only files over 5 MB with their total
 * and opens one in a viewer. It shows a toast when no app can play another. It deletes the ticked
 * files and counts only the space that was actually freed.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.testing.MediaStoreRows
import cache.cliner.too.shust.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BigFilesScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Bytes in one MB; the file sizes below are multiples of it.
     */
    private val mb = 1024 * 1024

    @Test
    fun listsMediaOver5MbOpensOneAndDeletesTickedShowingFreedSize() {
        val sdcard = ShadowEnvironment.addExternalDir("sdcard")
        val ms = MediaStoreRows.install()
        val video = MediaStoreRows.file(sdcard, "clip.mp4", 6 * mb).also { ms.add(it, "video/mp4") }
        val song = MediaStoreRows.file(sdcard, "song.mp3", 7 * mb).also { ms.add(it, "audio/mpeg") }
        MediaStoreRows.file(sdcard, "small.jpg", mb).also { ms.add(it, "image/jpeg") }
        val gone = MediaStoreRows.file(sdcard, "gone.mp4", 8 * mb).also { ms.add(it, "video/mp4") }
        launch(ScreensJet.BigFilesScreen) {
            compose.waitUntil(5_000) { compose.onAllNodesWithText("song.mp3").fetchSemanticsNodes().isNotEmpty() } // queried off the main thread
            compose.onNodeWithText("small.jpg").assertDoesNotExist()
            // 6 + 7 + 8 = 21 MB for the three files over 5 MB; small.jpg adds nothing.
            compose.onNodeWithText("21 MB").assertExists()
            compose.onNodeWithText("clip.mp4").performClick()
            val view = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "video/*", view.action to view.type)
            // With checkActivities on, startActivity throws ActivityNotFoundException when nothing
            // resolves the intent, and the screen must catch it.
            shadowOf(app).checkActivities(true) // no installed app plays audio: a toast, not a crash
            compose.onNodeWithText("song.mp3").performClick()
            assertEquals("No app found to handle this file", ShadowToast.getTextOfLatestToast())

            // Ticks rows 0 and 2; the checks below show that these are clip.mp4 and gone.mp4.
            compose.onAllNodes(isToggleable())[0].performClick()
            compose.onAllNodes(isToggleable())[2].performClick()
            assertTrue(gone.delete()) // removed elsewhere after it was listed: nothing freed for it
            compose.onNodeWithText(app.getString(R.string.delete)).performClick()
            // The confirm dialog counts both ticked files, including the one already deleted.
            compose.onNodeWithText("2 " + app.getString(R.string.count), substring = true).assertExists()
            compose.onNodeWithText(app.getString(R.string.ok)).performClick()
            // Lets the timed cleaning step run out before the result is read.
            compose.mainClock.advanceTimeBy(8000)
            // The freed size is 6 MB from clip.mp4 plus 0 for gone.mp4, not 14 MB.
            compose.onNodeWithText("6 MB").assertExists()
            compose.onNodeWithText(app.getString(R.string.successful_free_space)).assertExists()
            assertFalse(video.exists())
            assertTrue(song.exists())
            compose.onNodeWithContentDescription(app.getString(R.string.cancel)).performClick()
            compose.onNodeWithText(app.getString(R.string.continueText)).performClick()
            // Continue leads on to the delete apps screen.
            compose.onNodeWithText(app.getString(R.string.delApps)).assertExists()
        }
    }
}
