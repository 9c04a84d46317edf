/*
 * Builds the "write to us" screen, which sits inside a modal navigation drawer, and sends feedback
 * by email. The drawer content receives the same drawer state, coroutine scope, selected-item
 * state and nav controller as the screen, so it works on the same drawer and navigation as the
 * page. The page shows a top bar whose back action pops the back stack and a card whose click
 * calls writeToEmail. writeToEmail first tries Gmail with a mailto intent. If Gmail is missing, it
 * shows a toast and then falls back to any app that accepts a generic email send.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.menu

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.CardItemInExtendFunc
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.UpBarFunct

@Composable
fun MenuWriteToUs(navController: NavController) {

    // The drawer starts closed, and this one state object is passed both to the drawer and to its
    // content.
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // This scope is tied to this composition and is passed to the drawer content for launching
    // coroutines from its callbacks.
    val scope = rememberCoroutineScope()

    // Held here so the selection survives recomposition; the drawer content sets it.
    val selectedItem = remember {
        mutableStateOf(".")
    }

    // The context is read during composition because writeToEmail runs later in a click callback,
    // where LocalContext cannot be read.
    val context = LocalContext.current

    // The labels are resolved from resources on each recomposition and are passed to the drawer
    // content in this order.
    val items = listOf(
        stringResource(id = R.string.phone_info),
        stringResource(id = R.string.about_us),
        stringResource(id = R.string.write_to_us),
        stringResource(id = R.string.menu))

    ModalNavigationDrawer(
        drawerContent = {
            MenuWriteToUsContent(items, selectedItem, scope, navController, drawerState)()
        },
        drawerState = drawerState
    ) {
        Scaffold(

        ) {
            MenuWriteToUsPage(navController, context)
        }
    }
}

/**
 * The page of MenuWriteToUs: its card starts the feedback email.
 */
@Composable
internal fun MenuWriteToUsPage(navController: NavController, context: Context) {
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // The back action removes one entry from the navigation back stack.
        UpBarFunct(R.string.write_to_us, navController, onBackPress = { navController.popBackStack() })
        CardItemInExtendFunc(text = stringResource(R.string.write_to_us)) { writeToEmail(context) }
    }
}

/**
 * Pinning the intent to Gmail turns a missing Gmail into an ActivityNotFoundException, and the
 * catch block handles that case with a toast and a fallback intent.
 */
fun writeToEmail(context: Context) {
    // ACTION_SENDTO with a mailto URI matches only apps that handle email addresses.
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:feedback@mail.example") // Direccion de correo
    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback") // Subject del correo electrónico
    intent.putExtra(Intent.EXTRA_TEXT, "Hello, I want to send you feedback about your app.") // cuerpo del correo
    intent.setPackage("com.google.android.gm") // Abrir el correo con la aplicación de Gmail

    // Intentar abrir Gmail directamente
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Si Gmail no está instalado, mostrar un mensaje y probar con otro cliente de correo
        Toast.makeText(context, "Gmail app is not installed. Please install it or use another email client.", Toast.LENGTH_LONG).show()
        // ACTION_SEND has no mailto data, so the recipient goes in EXTRA_EMAIL as an array, and
        // the rfc822 type narrows the match to mail-capable apps.
        val fallbackIntent = Intent(Intent.ACTION_SEND)
        fallbackIntent.type = "message/rfc822"
        fallbackIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        fallbackIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
        fallbackIntent.putExtra(Intent.EXTRA_TEXT, "Hello, I want to send you feedback about your app.")
        // Without this check, startActivity would throw again when no app accepts the intent; in
        // that case the user sees only the toast.
        if (fallbackIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(fallbackIntent)
        }
    }
}
