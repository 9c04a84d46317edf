/*
 * Builds the main menu screen: a modal navigation drawer wraps a scaffold whose white body shows a
 * two-column grid of feature cards and, anchored at the bottom, a colored panel with a pulsing
 * circle over a progress ring. Grid taps go through clickFunction, which picks a navigation route
 * from the card's drawable id; taps on the bottom panel or its center icon open the scanning
 * route. Two boolean states made in MainMenuScreen are passed down to the progress composable,
 * which reads the first to decide whether to run a timed fill and sets the second once the fill
 * completes. A drawer list composable and a helper that opens a mail composer, with a fallback
 * when the preferred mail app is missing, complete the file.
 */
package cache.cliner.too.shust.screens.jetpackcopose.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.CustomCircularProgress
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.SmallTextBody
import cache.cliner.too.shust.screens.jetpackcopose.utils.UtilsFirstOpenVoronka
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun MainMenuScreen(navController: NavController) {
    // Passed down as removeAnimation; CircularProgressWithAnimation only starts its timed fill
    // while this is true.
    val animationCycle = remember { mutableStateOf(false) }
    // Passed down as showAdsValue; the progress loop sets it to true once progress reaches 1.
    val finishAnimation = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Runs during composition, so it is called again on every recomposition of this screen, not
    // just once.
    UtilsFirstOpenVoronka(context).changeStatuVoronka()
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // Starts as "." so that no drawer label matches it and no item is selected at first.
    val itemSelected = remember { mutableStateOf(".") }
    // Labels are resolved from string resources on each composition, so they follow the current
    // locale. The drawer icon lookup compares against these same localized strings.
    val itemList = listOf(
        stringResource(id = R.string.phone_info),
        stringResource(id = R.string.about_us),
        stringResource(id = R.string.write_to_us),
        stringResource(id = R.string.menu),
    )

    // The drawer starts closed. Its content receives the shared drawer state and coroutine scope,
    // so it can open or close the drawer from its click handlers.
    ModalNavigationDrawer(
        drawerContent = {
            MainMenuDrawerContent(itemList, itemSelected, scope, navController, context, drawerState)
        },
        drawerState = drawerState,
    ) {
        // The top bar is empty, so the only padding applied is the top inset the scaffold reports.
        Scaffold(
            topBar = { }
        ) { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(top = padding.calculateTopPadding())

            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    MainMenuGrid(navController)
                }
                // Declared after the grid column, so inside the outer Box this bottom panel draws
                // on top of the grid wherever the two overlap.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                ) {
                    AnimatedCircles(animationCycle, finishAnimation, navController)
                }
            }
        }
    }
}

@Composable
fun MainMenuGrid(navController: NavController) {
    // This cast throws if the composition is hosted by a Context that is not an Activity.
    val currentActivity = LocalContext.current as Activity
    // Define your list items with iconResId and text
    val items = listOf(
        Pair(R.drawable.trash_ic, stringResource(id = R.string.clean)),
        Pair(R.drawable.boost_ic, stringResource(id = R.string.offer_button_boost)),
        Pair(R.drawable.apps_ic, stringResource(id = R.string.applications)),
        Pair(R.drawable.ic_sim_ph, stringResource(id = R.string.images)),
        Pair(R.drawable.big_file_ic, stringResource(id = R.string.big_files)),
        Pair(R.drawable.ic_mesangers_mm, stringResource(id = R.string.messengers)),
    )
    // Two fixed columns with six items give three rows. Spacing is 16dp between cells, inside 8dp
    // of content padding and 8dp of outer padding.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(items) { item ->
            MenuCard(
                iconRes = item.first,
                title = item.second,
                onClick = {
                    clickFunction(item.second, item.first, navController, currentActivity)
                }
            )
        }
    }
}

/**
 * Maps a card to a route by its drawable id, not by its title, so localized titles do not affect
 * routing. Any drawable id not listed only logs the title and does not navigate.
 */
private fun clickFunction(title: String, resId: Int, navController: NavController, activity: Activity){
    Log.d(
        "qwerttwerqr",
        "click ${title}"
    )
    when (resId) {
        R.drawable.trash_ic -> {
            // Perform action for Clean
            Log.d("clickClean", "clicke ${title}")
            // The route carries the literal segment "false" as an argument to the AppSetting
            // destination.
            navController.navigate("AppSetting/false")
        }
        R.drawable.boost_ic -> {
            // Perform action for Boost
            openScanning(navController)
        }
        R.drawable.apps_ic -> {
            // Perform action for Applications
            navController.navigate("ApplicationMenu")
        }
        R.drawable.ic_sim_ph -> {
            // Perform action for Images

            navController.navigate("PhotoMenu")

        }
        R.drawable.big_file_ic -> {
            // Perform action for Big Files
            navController.navigate("BigFilesScreen")
        }
        R.drawable.ic_mesangers_mm -> {
            // Perform action for Messengers
            navController.navigate("MessangersFun")
        }
        else -> {
            Log.d(
                "clickClean",
                "clickenulll ${title}"
            )
        }
    }


}

@Composable
fun MenuCard(
    iconRes: Int,
    title: String,
    onClick: () -> Unit
) {

    // The whole card is the click target. Its size comes from the grid cell, because of
    // fillMaxSize.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .clickable { onClick() },
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 20.dp
        ),
    ) {
        Row(
            Modifier
                .fillMaxSize()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Focus references that are never attached
            val (iconFocus, titleFocus) = FocusRequester.createRefs()
            // contentDescription is null, so accessibility services read only the title text next
            // to the icon.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = primaryVariantColor
            )
            Spacer(Modifier.width(8.dp))
            SmallTextBody(
                text = title,
                modifier = Modifier,
                color = Color.Gray
            )
        }

    }


}


/**
 * The parameters are only forwarded to CircularProgressWithAnimation. This composable itself
 * drives only the pulsing scale and the click targets.
 */
@Composable
private fun AnimatedCircles(removeAnimation: MutableState<Boolean>, showAdsValue: MutableState<Boolean>, navController: NavController) {
    // Pulsing scale of the circle
    val scale = remember { Animatable(1f) }


    var isAnimating by remember {
        mutableStateOf(true)
    }

    // Keyed on isAnimating, so a change of that flag cancels the running effect and starts the
    // other branch. When it is true, animateTo suspends for as long as the effect lives, because
    // the spec repeats forever.
    LaunchedEffect(isAnimating) {
        if (isAnimating) {
            // Each half-cycle goes from 1.0 to 1.2 in 1000 ms and then reverses, so one full pulse
            // takes 2 seconds. The 130dp circle grows to about 156dp at its peak.
            scale.animateTo(
                targetValue = 1.2f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse,
                )
            )
        } else {
            scale.stop()
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            // Fills half the height its parent allows. Click uses indication = null, so taps
            // anywhere on the panel navigate with no ripple.
            Box(modifier = Modifier
                .fillMaxHeight(0.5f)
                .fillMaxWidth()
                .background(color = primaryVariantColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        openScanning(navController)
                    }
                ), contentAlignment = Alignment.Center) {
                // Children of a Box draw in order, so the progress ring is painted first, the
                // pulsing circle over it, and the icon on top.
                CircularProgressWithAnimation(removeAnimation, showAdsValue)
                Canvas(
                    modifier = Modifier
                        .size(130.dp)
                        .graphicsLayer(
                            scaleX = scale.value,
                            scaleY = scale.value,
                            shadowElevation = 8f,
                            shape = CircleShape,
                            clip = false
                        )
                ) {
                    // Radius is half the smaller side of the 130dp canvas, so the circle fits the
                    // canvas before scaling.
                    drawCircle(
                        color = primaryVariantColor,
                        radius = size.minDimension / 2,
                    )
                }
                // This value shadows the interactionSource declared above, so the icon and the
                // panel each track their own interactions.
                val interactionSource = remember { MutableInteractionSource() }
                // Icon in the center
                Icon(
                    painter = painterResource(id = R.drawable.on_ic_btn),
                    contentDescription = "iconON",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clickable(indication = null,interactionSource = interactionSource,
                        onClick = {
                            openScanning(navController)
                        }),
                    tint = Color.White,
                )
            }
        }

    }
}


@Composable
private fun CircularProgressWithAnimation(
    removeAnimation: MutableState<Boolean>,
    showAdsValue: MutableState<Boolean>
) {
    // Remember the progress state
    var progress by remember { mutableStateOf(0f) }
    // LaunchedEffect to update progress periodically
    if(removeAnimation.value) {
        // Keyed on Unit, the loop starts once when removeAnimation first reads true. It is
        // cancelled if that branch leaves composition, and it does not restart while the flag
        // stays true.
        LaunchedEffect(Unit) {
            // Simulate progress update
            while (progress < 1f) {
                // Summing 0.1f in floating point may land slightly above or below 1, so the loop
                // takes ten or eleven steps of 500 ms, roughly 5 to 5.5 seconds.
                progress += 0.1f // Increase progress by 10% each time
                delay(500) // Simulate time delay between progress updates
            }
            // Signal completion once progress is full
            if (progress >= 1f) {
                // Writing to the shared state is the only signal out of this composable that the
                // fill has finished.
                showAdsValue.value = true
            }
        }
    }

    // Animate progress value
    val animatedProgress by animateFloatAsState(
        targetValue = progress
    )

    // Display the CustomCircularProgress composable
    CustomCircularProgress(
        animatedProgress,
        200.dp,
        60.dp
    )
}


/**
 * The single route used by the Boost card, the bottom panel and the center icon.
 */
private fun openScanning(navController: NavController) {
    navController.navigate("ScanningScreen")
}

/**
 * Renders a drawer sheet with the app name as a header and one NavigationDrawerItem per label. An
 * item shows as selected when its label equals selectedItem exactly.
 */
@Composable
fun DrawerContent(
    items: List<String>,
    selectedItem: String,
    onItemClick: (String) -> Unit,
    onClose: () -> Unit
) {
    ModalDrawerSheet() {


        val textWelcome = stringResource(id = R.string.app_name)
        Text(
            text = textWelcome,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
            color = primaryVariantColor,
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.CenterHorizontally)
        )

        Divider()

        items.forEach { item ->
            val selected = item == selectedItem
            NavigationDrawerItem(
                icon = { DrawerContentItemIcon(item) },
                label = { DrawerContentItemLabel(item) },
                selected = selected,
                onClick = { onItemClick(item) },
                modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding)
            )
        }

        // ModalDrawerSheet lays out as a column, so this weighted spacer pushes the final divider
        // to the bottom of the sheet.
        Spacer(Modifier.weight(1f))

        Divider()

    }

}

@Composable
private fun DrawerContentItemIcon(item: String) {
    val context = LocalContext.current
    // Matches on localized strings at runtime, so the icon follows the label in any language. The
    // menu label and any unmatched text fall to the Menu icon.
    val icon = when (item) {
        context.getString(R.string.phone_info) -> Icons.Default.Phone
        context.getString(R.string.about_us) -> Icons.Default.Info
        context.getString(R.string.write_to_us) -> Icons.Default.Email
        else -> Icons.Default.Menu
    }
    // The label doubles as the content description, so screen readers announce the item text.
    Icon(imageVector = icon, contentDescription = item, tint = primaryVariantColor)
}

@Composable
private fun DrawerContentItemLabel(item: String) {
    Text(text = item, style = MaterialTheme.typography.bodyLarge)
}

/**
 * First tries a mailto: SENDTO intent restricted to one mail app package. If no activity handles
 * it, it shows a toast and falls back to a generic SEND chooser target.
 */
fun writeToEmail(context: Context) {
    val to = "feedback@mail.example"
    val subject = "Feedback"
    val message = "Hello, I want to send you feedback about your app."

    val intent = Intent(Intent.ACTION_SENDTO).apply {
        // Putting the recipient in the mailto URI limits SENDTO to apps that handle that scheme.
        data = Uri.parse("mailto:$to")
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, message)
        // With a package set, the intent resolves only inside that package, so startActivity
        // throws ActivityNotFoundException when the app is absent.
        setPackage("com.google.android.gm")
    }

    try {
        // Try to start Gmail app
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Gmail app is not installed, try to use a different email app
        Toast.makeText(context, "Gmail app is not installed. Please install it or use another email client.", Toast.LENGTH_LONG).show()
        // The fallback uses ACTION_SEND with the rfc822 type and passes the recipient as an
        // EXTRA_EMAIL array, because SEND carries no mailto URI.
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }

        // Checking resolution first keeps the fallback from throwing again. If nothing can handle
        // the intent, the toast is the only feedback the user gets.
        if (emailIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(emailIntent)
        }
    }
}
