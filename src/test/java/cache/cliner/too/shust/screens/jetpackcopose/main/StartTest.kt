package cache.cliner.too.shust.screens.jetpackcopose.main

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.utils.UtilsFirstOpenVoronka
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createAndroidComposeRule<AppSettingsActivity>()

    @Test
    fun startScreenShowsTitleThenFirstOpenReachesScanning() {
        compose.onNodeWithText(compose.activity.getString(R.string.app_name)).assertExists()
        compose.mainClock.advanceTimeBy(5000)
        compose.onNodeWithText(compose.activity.getString(R.string.scanning)).assertExists()
        assertFalse(UtilsFirstOpenVoronka(compose.activity).getIsFirstTimeOpen())
    }
}
