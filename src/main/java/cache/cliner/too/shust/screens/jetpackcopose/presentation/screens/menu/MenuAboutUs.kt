/*
 * Shows an about screen as a white, full-size column: a top bar whose back action pops the
 * navigation stack, then three cards, of which only the privacy policy card does anything when
 * tapped.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.menu

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import cache.cliner.too.shust.BuildConfig
import cache.cliner.too.shust.R
import cache.cliner.too.shust.recoding_project.Keys.AllKeys
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.CardItemInExtendFunc
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.UpBarFunct

/**
 * The app's name and version, and the privacy policy, which opens in the browser.
 */
@Composable
fun MenuAboutUs(navController: NavController) {
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        UpBarFunct(R.string.about_us, navController, onBackPress = { navController.popBackStack() })
        CardItemInExtendFunc(text = stringResource(R.string.app_name)) { }
        // The localized label and BuildConfig.VERSION_NAME, which is fixed at build time, are
        // joined by a single space.
        CardItemInExtendFunc(text = stringResource(R.string.version) + " " + BuildConfig.VERSION_NAME) { }
        CardItemInExtendFunc(text = stringResource(R.string.privacy_policy)) {
            // startActivity throws ActivityNotFoundException when no installed app handles
            // ACTION_VIEW for this URI.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AllKeys.LINK_POLICY)))
        }
    }
}
