/*
 * Starts the settings activity under Robolectric with native graphics, so drawing the decor view
 * yields real pixels, then reports what is on screen both as a PNG and as printed text lines.
 */
package cache.cliner.too.shust

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.screens.jetpackcopose.main.AppSettingsActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The host's part of the README's start command: launches AppSettingsActivity as the launcher
 * would (with -Dscreen=<ScreensJet value> as its KEY_FUNC extra), lets it run for -Dwait ms,
 * writes target/screen.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // Registers an external storage directory before launch, so screens that read external
        // storage find one.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        val intent = android.content.Intent(ApplicationProvider.getApplicationContext(), AppSettingsActivity::class.java)
        // A missing or empty -Dscreen adds no extra, so the activity takes its default start path.
        System.getProperty("screen")?.takeIf { it.isNotEmpty() }?.let { intent.putExtra(AppSettingsActivity.KEY_FUNC, it) }
        ActivityScenario.launch<AppSettingsActivity>(intent).use { scenario ->
            compose.mainClock.advanceTimeBy(System.getProperty("wait", "5000").toLong())
            compose.waitForIdle()
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // Sized to the laid-out decor view; a zero width or height makes createBitmap
                // throw.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            // Reads the unmerged tree so every text node prints on its own line; one node can
            // carry several texts, hence the flatMap.
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                .fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text] }
                .forEach { println("text: $it") }
        }
        println("screenshot: target/screen.png")
    }
}
