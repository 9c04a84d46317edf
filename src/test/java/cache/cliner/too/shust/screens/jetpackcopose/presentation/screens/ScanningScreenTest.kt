package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.main.AppSettingsActivity
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.screens.jetpackcopose.utils.UtilsFirstOpenVoronka
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.RandomAccessFile

/** Installs "App 01".."App <count>" (app i: an apk of i MB) and a system app; this app's apk gets 0 bytes. */
internal fun installApps(context: Context, count: Int) {
    val pm = shadowOf(context.packageManager)
    val apk = { i: Int -> File(context.filesDir, "app$i.apk").apply { RandomAccessFile(this, "rw").use { it.setLength(i * 1024L * 1024) } }.path }
    pm.getInternalMutablePackageInfo(context.packageName).applicationInfo!!.sourceDir = apk(0)
    (1..count + 1).forEach { i ->
        pm.installPackage(PackageInfo().apply {
            packageName = "app%02d".format(i)
            applicationInfo = ApplicationInfo().apply {
                packageName = "app%02d".format(i)
                nonLocalizedLabel = if (i > count) "System" else "App %02d".format(i)
                sourceDir = apk(i)
                if (i > count) flags = ApplicationInfo.FLAG_SYSTEM
            }
        })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ScanningScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun startScan() {
        installApps(context, 12)
        ActivityScenario.launch<AppSettingsActivity>(AppSettingsActivity.newIntent(context, ScreensJet.ScanningScreen))
        compose.waitUntil { compose.onAllNodesWithText("App 09").fetchSemanticsNodes().isNotEmpty() } // loaded off the main thread
        compose.onNodeWithText("9 MB").assertExists()
        compose.onNodeWithText("App 10").assertDoesNotExist()
        compose.onNodeWithText("System").assertDoesNotExist()
        compose.mainClock.advanceTimeBy(2500)
        compose.onNodeWithText("45 MB").assertExists()
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText(context.getString(R.string.start)).performClick()
        compose.mainClock.advanceTimeBy(1500)
        compose.onNodeWithText("App 01").assertDoesNotExist()
        compose.onNodeWithText("App 09").assertExists()
        compose.mainClock.advanceTimeBy(5000)
        compose.mainClock.autoAdvance = true
    }

    @Test
    fun boostListsFirstTenAppsHidesThemOneByOneAndLeadsOnToCacheClean() {
        startScan()
        compose.onNodeWithText("App 09").assertDoesNotExist()
        compose.onNodeWithText(context.getString(R.string.goThroughAllFunc)).assertExists()
        compose.onNodeWithText(context.getString(R.string.ok)).performClick()
        compose.onNodeWithText(context.getString(R.string.clean)).assertExists()
    }

    @Test
    fun boostOutsideFirstRunLeadsToMainMenu() {
        UtilsFirstOpenVoronka(context).changeStatuVoronka()
        startScan()
        compose.onNodeWithText(context.getString(R.string.offer_button_boost)).assertExists()
    }
}
