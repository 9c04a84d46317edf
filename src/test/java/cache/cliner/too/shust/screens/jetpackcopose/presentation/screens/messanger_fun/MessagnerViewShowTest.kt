/*
 * Runs the messengers screen's image list against a MediaStoreRows provider that holds four files
 * in a Telegram Images folder. The test waits for the background search, then taps one image and
 * checks the view intent it starts. It ticks two files, confirms the delete and checks the disk,
 * the freed size and the list after the result is dismissed. One ticked entry is a non-empty
 * folder, so its delete fails, and the test checks that it is neither counted nor dropped from the
 * list.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.messanger_fun

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.provider.OpenableColumns
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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

@RunWith(RobolectricTestRunner::class)
class MessagnerViewShowTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun categoryListOpensAFileAndDeletesTheTickedOnes() {
        // Gives the fake device an external storage directory, under which the Telegram folder is
        // created.
        ShadowEnvironment.addExternalDir("sdcard")
        val viewer = ComponentName("viewer.app", "viewer.app.View")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*")
            })
        }
        val ms = MediaStoreRows.install()
        val dir = Environment.getExternalStorageDirectory().resolve("Telegram/Telegram Images")
        val keep = MediaStoreRows.file(dir, "a.jpg", 1024).also { ms.add(it, "image/jpeg") }
        val gone = MediaStoreRows.file(dir, "b.jpg", 3072).also { ms.add(it, "image/jpeg") }
        ms.add(MediaStoreRows.file(dir, "c.mp4", 2048), "video/mp4")
        // An entry the app is not allowed to delete: a folder that is not empty stands in for it
        val locked = MediaStoreRows.file(dir, "d.jpg", 0).also { ms.add(it, "image/jpeg"); it.delete() }
        MediaStoreRows.file(locked, "inside", 1)
        launch(ScreensJet.MessangersFun) {
            // The Images total is a.jpg 1024 + b.jpg 3072 + d.jpg 0 = 4096 bytes, shown as "4.00
            // KB". c.mp4 is a video row and is not counted.
            val images = hasText("Images") and hasText("4.00 KB")
            compose.waitUntil(5_000) { compose.onAllNodes(images).fetchSemanticsNodes().isNotEmpty() } // searched off the main thread
            compose.onNode(images).performClick()
            // "3.00 KB" is the size shown in b.jpg's row (3072 bytes).
            compose.onNodeWithText("3.00 KB").assertExists()
            compose.onNodeWithText("c.mp4").assertDoesNotExist()

            compose.onNodeWithText("a.jpg").performClick()
            val view = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            // The view intent must grant read access to its URI.
            assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            // Querying that URI for OpenableColumns.SIZE must give 1024, the size of the tapped
            // a.jpg.
            assertEquals(1024L, app.contentResolver.query(view.data!!, null, null, null, null)!!
                .use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)) })

            // Each checkbox is the toggleable node under the row that shows the file name.
            compose.onNode(isToggleable() and hasAnyAncestor(hasText("b.jpg"))).performClick()
            compose.onNode(isToggleable() and hasAnyAncestor(hasText("d.jpg"))).performClick()
            compose.onNodeWithText(app.getString(R.string.delete)).performClick()
            // Only the OK inside the dialog is matched, not any other node with the same text.
            compose.onNode(hasText(app.getString(R.string.ok)) and hasAnyAncestor(isDialog())).performClick()
            assertFalse(gone.exists())
            assertTrue(keep.exists())
            // Moves the Compose clock 6 s forward, so timed steps after the delete run without
            // real waiting.
            compose.mainClock.advanceTimeBy(6000)
            // The freed size is b.jpg's 3072 bytes, shown as "3 KB". d.jpg was not deleted.
            compose.onNodeWithText("3 KB").assertExists()
            // Dismissing the result shows the list again. b.jpg is gone, while a.jpg (not ticked)
            // and d.jpg (whose delete failed) remain.
            compose.onNode(hasContentDescription(app.getString(R.string.cancel))).performClick()
            compose.onNodeWithText("b.jpg").assertDoesNotExist()
            compose.onNodeWithText("a.jpg").assertExists()
            compose.onNodeWithText("d.jpg").assertExists()
        }
    }
}
