/*
 * An activity that opens the Compose navigation graph at a screen picked by a string extra. The
 * newIntent method stores a ScreensJet value's toString() text under KEY_FUNC. onCreate turns the
 * window edge-to-edge, asks for dark system-bar icons, reads that extra inside setContent and
 * compares it with the text of each known ScreensJet value. On a match it calls NavigationMain
 * with that text as the key; a missing or unknown value opens StartScreen.
 */
package cache.cliner.too.shust.screens.jetpackcopose.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.rememberNavController
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.NavigationMain
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppSettingsActivity : Hilt_AppSettingsActivity() {
    companion object {
        /**
         * The extra name that newIntent writes and onCreate reads; both sides must use this same
         * constant or the lookup always falls through to the final else branch.
         */
        const val KEY_FUNC = "KEY_what_fun_open"
        fun newIntent(
            context: Context,
            funName: ScreensJet = ScreensJet.StartScreen ,
        ): Intent {
            return Intent(context, AppSettingsActivity::class.java).apply {
                // The route is stored as text, so onCreate can only find it if toString() gives
                // the same text when it compares. Calling newIntent(context) with no route stores
                // ScreensJet.StartScreen's text, which the StartScreen branch then matches.
                putExtra(KEY_FUNC, funName.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable edge-to-edge but keep system bars visible
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Use dark icons on the status bar and navigation bar
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true
        windowInsetsController.isAppearanceLightNavigationBars = true

        setContent {
            // This is null when the activity is started without newIntent. A null value matches no
            // branch and ends in the final else.
            val whatFunctionality = intent.getStringExtra(KEY_FUNC)

            // Defaults to false when absent; only logged, the AppSetting start route takes false.
            val isVoronJetpack = intent.getBooleanExtra("voron",false)
            Log.d("AppSettingTAG", "Current intent: $whatFunctionality, Voronka: $isVoronJetpack")

                Log.d("AppSettingTAG", "Current intente: $whatFunctionality")

            // Because the window no longer fits system windows, these paddings keep content off
            // the bars. windowInsetsPadding consumes the insets it applies, so the safeDrawing
            // padding adds only what the navigationBars padding left uncovered.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .windowInsetsPadding(WindowInsets.safeDrawing),
                contentAlignment = Alignment.TopStart

            ) {
                val navController = rememberNavController()
                // The branches are checked from top to bottom and the first equal string wins.
                // Each branch passes the very text it matched as the key, so the extra's value
                // becomes the start route unchanged.
                if (whatFunctionality == ScreensJet.AppSetting.toString()) {
                    // The start route "AppSetting/{voronka}" takes its default, false.
                    NavigationMain(key = ScreensJet.AppSetting.toString())
                } else if (whatFunctionality==     ScreensJet.BigFilesScreen.toString())  {
                    NavigationMain(key = ScreensJet.BigFilesScreen.toString())
                }
                else if (whatFunctionality == ScreensJet.ScanningScreen.toString()) {
                    NavigationMain(key = ScreensJet.ScanningScreen.toString())
                }
                else if (whatFunctionality == ScreensJet.StartScreen.toString()) {
                    NavigationMain(key = ScreensJet.StartScreen.toString())
                }else if (whatFunctionality == ScreensJet.StartScreen.toString()) {
                    NavigationMain(key = ScreensJet.StartScreen.toString())
                }
                else if (whatFunctionality == ScreensJet.AppSettingBridgeScreen.toString()) {
                    NavigationMain(key = ScreensJet.AppSettingBridgeScreen.toString())
                } else if (whatFunctionality == ScreensJet.MainMenuScreen.toString()) {
                    NavigationMain(key = ScreensJet.MainMenuScreen.toString())
                }
                else if (whatFunctionality == ScreensJet.MessangersFun.toString()) {
                    NavigationMain(key = ScreensJet.MessangersFun.toString())
                }
                else if (whatFunctionality == ScreensJet.SameImagesFunc.toString()) {
                    NavigationMain(key = ScreensJet.SameImagesFunc.toString())
                }
                else if (whatFunctionality == ScreensJet.ApplicationMenu.toString()) {
                    NavigationMain(key = ScreensJet.ApplicationMenu.toString())
                }

                else if (whatFunctionality == ScreensJet.ScreenShotFun.toString()) {
                    NavigationMain(key = ScreensJet.ScreenShotFun.toString())
                }
                else if (whatFunctionality == ScreensJet.RareUseApps.toString()) {
                    NavigationMain(key = ScreensJet.RareUseApps.toString())
                }

                else {
                    // This catches a null extra and any text that matches no branch above. It
                    // opens StartScreen, the same screen newIntent uses by default.
                    NavigationMain(key = ScreensJet.StartScreen.toString())
                }



            }
        }
    }

}
