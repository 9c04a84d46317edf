package cache.cliner.too.shust.testing

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.screens.jetpackcopose.main.AppSettingsActivity
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet

/** Opens [screen] in AppSettingsActivity as the app's own links do, runs [block], then closes the activity. */
fun launch(screen: ScreensJet, block: (ActivityScenario<AppSettingsActivity>) -> Unit) =
    ActivityScenario.launch<AppSettingsActivity>(AppSettingsActivity.newIntent(ApplicationProvider.getApplicationContext(), screen)).use(block)
