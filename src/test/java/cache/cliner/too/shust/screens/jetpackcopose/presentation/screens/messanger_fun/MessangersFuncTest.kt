/*
 * Runs the messengers overview on six MediaStore rows spread over Telegram, WhatsApp and Download
 * folders. It checks Telegram's per-category sizes and percentages, then WhatsApp's sizes after
 * switching tabs. It then opens a category card and follows the continue button twice to the boost
 * offer. The continue button must be absent until a card has been opened.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.messanger_fun

import android.app.Application
import android.os.Environment
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.screens.jetpackcopose.utils.UtilsFirstOpenVoronka
import cache.cliner.too.shust.testing.MediaStoreRows
import cache.cliner.too.shust.testing.launch
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MessangersFuncTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    // The view model searches MediaStore on a background thread.
    private fun waitFor(card: String, size: String) =
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(card) and hasText(size)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun overviewSortsEachMessengersFilesAndContinueLeadsOnAfterACard() {
        ShadowEnvironment.addExternalDir("sdcard")
        val ms = MediaStoreRows.install()
        val root = Environment.getExternalStorageDirectory()
        // Each path-and-MIME pair is zipped with its size in bytes. d.pdf is neither image, video
        // nor audio, so its row gets MEDIA_TYPE_NONE and is counted under Documents.
        listOf("Telegram/a.jpg" to "image/jpeg", "Telegram/b.mp4" to "video/mp4", "Telegram/c.mp3" to "audio/mpeg",
            "Telegram/d.pdf" to "application/pdf", "WhatsApp/e.mp4" to "video/mp4", "Download/f.jpg" to "image/jpeg")
            .zip(listOf(4096, 512, 2048, 1536, 1024, 9000)).forEach { (file, bytes) ->
                ms.add(MediaStoreRows.file(root, file.first, bytes), file.second)
            }
        launch(ScreensJet.MessangersFun) {
            // Telegram's Images card reaching 4096 bytes ("4.00 KB") marks the end of the
            // background search.
            waitFor("Images", "4.00 KB")
            // Sizes under 1 KB show in bytes ("512 B"); larger ones show in KB with two decimals.
            listOf("Video" to "512 B", "Audio" to "2.00 KB", "Documents" to "1.50 KB")
                .forEach { (card, size) -> compose.onNode(hasText(card) and hasText(size)).assertExists() }
            // Telegram's total is 4096 + 512 + 2048 + 1536 = 8192 bytes, giving shares of 50,
            // 6.25, 25 and 18.75 percent. These show as 6 % and 18 %, so the fraction is dropped,
            // not rounded. Download/f.jpg belongs to no messenger and is not counted.
            listOf("Images 50 %", "Video 6 %", "Audio 25 %", "Documents 18 %").forEach { compose.onNodeWithText(it).assertExists() }
            compose.onNodeWithText(app.getString(R.string.continueText)).assertDoesNotExist()

            compose.onNodeWithText("WhatsApp").performClick()
            // Switching to WhatsApp reruns the search, so the test waits again. Only e.mp4 (1024
            // bytes) is found there, and Images reads "0 B".
            waitFor("Video", "1.00 KB")
            compose.onNode(hasText("Images") and hasText("0 B")).assertExists()

            compose.onNode(hasText("Video") and hasText("1.00 KB")).performClick()
            compose.onNodeWithText("e.mp4").assertExists()
            // Continue appears once a card has been opened. Two taps reach the boost offer, and
            // the status read through UtilsFirstOpenVoronka is false afterwards.
            compose.onNodeWithText(app.getString(R.string.continueText)).performClick()
            compose.onNodeWithText(app.getString(R.string.continueText)).performClick()
            compose.onNodeWithText(app.getString(R.string.offer_button_boost)).assertExists()
            assertFalse(UtilsFirstOpenVoronka(app).getStatusVoronka())
        }
    }
}
