/*
 * Tests the images hub, the similar-photos page and the screenshots page against MediaStoreRows
 * image rows of 1 MiB each with chosen date-taken values. Each test polls for a node text until
 * the background reading finishes. It then ticks entries, confirms the delete and advances the
 * Compose clock. Finally it checks both the shown count and the files on disk. JUnit builds a new
 * instance for each test, so every test gets its own provider and sdcard directory from the field
 * initialisers.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

import android.app.Application
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.testing.MediaStoreRows
import cache.cliner.too.shust.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class ImagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val ms = MediaStoreRows.install()
    private val sdcard = ShadowEnvironment.addExternalDir("sdcard")

    /**
     * Each image is 1 shl 20 = 1,048,576 bytes, so two of them add up to "2.00MB".
     */
    private fun image(path: String, dateTaken: Long) = MediaStoreRows.file(sdcard, path, 1 shl 20).also { ms.add(it, "image/jpeg", dateTaken) }
    private fun text(id: Int) = compose.onNodeWithText(app.getString(id))
    // The view model reads MediaStore and the sizes, and deletes similar photos, on a background thread.
    private fun waitFor(text: String, count: Int = 1) = compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().size == count }

    @Test
    fun imagesHubShowsTotalsAndCardsThenLeadsOnAfterACard() {
        image("DCIM/a.jpg", 1_000); image("DCIM/b.jpg", 90_000)
        launch(ScreensJet.MainMenuScreen) {
            text(R.string.images).performClick()
            waitFor("2.00MB")
            // Matches a node whose whole text is "2 ", trailing space included, which is the count
            // shown for the two images.
            compose.onNodeWithText("2 ").assertExists()
            text(R.string.screenshots).assertExists()
            // small_clean is absent until a card has been visited. After similar photos and
            // continue it appears and leads to the boost offer.
            text(R.string.small_clean).assertDoesNotExist()
            text(R.string.similar_photos).performClick()
            text(R.string.continueText).performClick()
            text(R.string.small_clean).performClick()
            text(R.string.offer_button_boost).assertExists()
        }
    }

    @Test
    fun similarPhotosGroupsWithin3sOfTheFirstAndDeletesTicked() {
        // Grouping is anchored on the newest photo, a at 10000. b is 3000 away and joins, so the
        // limit is inclusive. c is 5500 away and stays out, even though it is only 2500 from b.
        val files = listOf(image("DCIM/a.jpg", 10_000), image("DCIM/b.jpg", 7_000), image("DCIM/c.jpg", 4_500))
        launch(ScreensJet.SameImagesFunc) {
            // The single group holds a and b, 2 MiB in total, shown as "2.00MB".
            waitFor("2.00MB")
            compose.onNodeWithText("Group: 1").assertExists()
            compose.onNodeWithText("1 ").assertExists()
            // One tick on the first toggle ends with both a and b deleted and c kept.
            compose.onAllNodes(isToggleable()).onFirst().performClick()
            text(R.string.delete).performClick()
            text(R.string.ok).performClick()
            // Moves the Compose clock 6 s so timed steps after the confirmation need no real
            // waiting.
            compose.mainClock.advanceTimeBy(6000)
            waitFor("2") // the count of deleted files, published after the deletion
            assertEquals(listOf(false, false, true), files.map { it.exists() })
        }
    }

    @Test
    fun screenshotsListsTheScreenshotsFolderAndDeletesTicked() {
        val shot = image("Pictures/Screenshots/s.png", 1_000)
        val gone = image("Pictures/Screenshots/t.png", 2_000)
        val photo = image("DCIM/p.jpg", 50_000)
        launch(ScreensJet.ScreenShotFun) {
            waitFor("2.00MB")
            // Only the two files in Pictures/Screenshots are listed and DCIM/p.jpg is not, so the
            // total is 2 MiB and the count is "2 ".
            compose.onNodeWithText("2 ").assertExists()
            (0..1).forEach { compose.onAllNodes(isToggleable())[it].performClick() }
            gone.delete() // removed elsewhere after it was listed: not counted as deleted here
            text(R.string.delete).performClick()
            text(R.string.ok).performClick()
            compose.mainClock.advanceTimeBy(6000)
            // Only s.png counts, giving "1". The disk check shows s.png gone and p.jpg untouched.
            compose.onNodeWithText("1").assertExists()
            assertEquals(listOf(false, true), listOf(shot, photo).map { it.exists() })
        }
    }
}
