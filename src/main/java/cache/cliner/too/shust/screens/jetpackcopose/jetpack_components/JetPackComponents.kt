/*
 * Provides reusable Compose pieces and helpers for the cleaner screens: loading indicators,
 * dialogs, a top bar, an app list row, text styles, buttons, a circular progress ring, size
 * formatting, interstitial ad loading and an all-files permission prompt. AppItem ties several of
 * them together. A tap sets a view-model flag, logs an analytics event and raises
 * AlertDialogJustIn, whose OK button opens the system details page for that package. Size labels
 * come from getAppSize, which reads the APK file length and formats it with formatSize.
 * ShowInterstitialAdFun shows an ad as soon as it loads, and AlertPermisisonAccessFiles polls for
 * all-files access while its dialog offers to open the matching settings page.
 */
package cache.cliner.too.shust.screens.jetpackcopose.jetpack_components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.AlertDialogJustContent
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.ProgressWithText
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.AppListViewModel
import cache.cliner.too.shust.screens.jetpackcopose.utils.UtilsFirstOpenVoronka
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor
import cache.cliner.too.shust.screens.jetpackcopose.progressColor
import coil3.compose.rememberAsyncImagePainter
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import java.io.File
import android.os.Bundle
import kotlin.math.cos
import kotlin.math.sin

/**
 * Shows a gray full-screen backdrop with a half-transparent image that spins without stopping. The
 * animated angle is read in the rotate modifier, so every animation frame redraws the image at the
 * new angle.
 */
@Composable
fun RotatingProgressBar() {
    val infiniteTransition = rememberInfiniteTransition()
    // The angle goes from 0 to 360 at constant speed over 1000 ms. infiniteRepeatable restarts by
    // default, and the jump from 360 back to 0 looks the same on screen, so the image turns
    // smoothly once per second.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing)
        )
    )

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Gray),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.load_points),
                contentDescription = "Rotating Progress",
                modifier = Modifier
                    .size(100.dp)
                    .graphicsLayer(alpha = 0.5f)
                    .rotate(angle),
                alignment = Alignment.Center
            )
        }
    }
}

/**
 * Wraps AlertDialogJustInContent in a rounded card inside a platform Dialog. Tapping outside or
 * pressing back calls onDismissRequest. The OK button calls only onClickOk, so the caller must
 * hide the dialog itself, as AppItem does by clearing its showDialog flag.
 */
@Composable
fun AlertDialogJustIn(
    mainText: String,
    onDismissRequest: () -> Unit,
    onClickOk: () -> Unit
) {
    Dialog(onDismissRequest = { onDismissRequest() }) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 8.dp, vertical = 16.dp),
            shape = RoundedCornerShape(20.dp),
        ) {
            AlertDialogJustInContent(mainText, onClickOk)

        }
    }
}

@Composable
fun AlertDialogJustInContent(mainText: String, onClickOk: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        MiddleBodyText(text = mainText, color = Color.Black)
        Spacer(Modifier.height(16.dp))
        // fillMaxWidth makes the OK button span the whole padded column.
        SmallButton(onClickOk = onClickOk, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.ok))
        }
    }
}

/**
 * Draws a 49 dp top bar with a centered-style title read from the string resource textId, which
 * must be a valid string id. The back arrow appears only when visibleBack is true. Tapping it
 * calls onBackPress, which does nothing by default, so any navigation on back must come from the
 * caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpBarFunct(
    textId: Int,
    navController: NavController,
    visibleBack: Boolean = true,
    onBackPress: () -> Unit = { }
) {

    TopAppBar(
        title = {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                if (visibleBack) {
                    val ic: Painter = painterResource(R.drawable.ic_back)
                    Icon(painter = ic, contentDescription = "arrow back",
                        modifier = Modifier
                            .width(30.dp)
                            .height(30.dp)
                            .clickable {
                                onBackPress()
                            })
                    // The 16 dp gap appears only with the arrow, so a bar without it starts the
                    // title at the left edge plus its own 8 dp padding.
                    Spacer(Modifier.width(16.dp))
                }

                TitleTextCustom(
                    text = stringResource(id = textId),
                    modifier = Modifier.padding(8.dp)
                )
            }
        },
        modifier = Modifier.height(49.dp), colors = TopAppBarDefaults.topAppBarColors(
            containerColor = primaryVariantColor, // Цвет фона AppBar
            titleContentColor = Color.White // Цвет текста заголовка
        )
    )
}

/**
 * Renders one installed app as a card with its icon, label and APK size. The label and icon come
 * from the package manager during composition. The showDialog flag is remembered per item, so two
 * rows never share one open dialog.
 */
@Composable
fun AppItem(
    packageInfo: PackageInfo,
    viewModel: AppListViewModel,
    firebaseAnalytics: FirebaseAnalytics,
    jet: ScreensJet = ScreensJet.AppSetting,
    onClickOk: () -> Unit
) {

    val context = LocalContext.current
    val appName = packageInfo.applicationInfo.loadLabel(context.packageManager).toString()
    val appIcon = packageInfo.applicationInfo.loadIcon(context.packageManager)
    val appSize = getAppSize(packageInfo, context)

    val showDialog = remember { mutableStateOf(false) }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .padding(8.dp)
            .clickable {
                // This flag and the click event are set on every tap, whatever the jet mode is;
                // only the dialog depends on the mode.
                viewModel.wasRedirectedToSettings = true
                firebaseAnalytics.logEvent("click_clean_set_app", Bundle())


                // Only AppSetting mode opens the dialog. In other modes a tap just sets the flag
                // and logs the event.
                if (jet == ScreensJet.AppSetting) {
                    showDialog.value = true
                }

            }, shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(
            containerColor = Color.White
        ), elevation = CardDefaults.cardElevation(4.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // loadIcon returns a Drawable, and Coil's async painter draws it at a 48 dp size with
            // end padding inside that box.
            Image(
                painter = rememberAsyncImagePainter(appIcon),
                contentDescription = "App Icon",
                modifier = Modifier
                    .size(48.dp)
                    .padding(end = 8.dp),
                contentScale = ContentScale.Crop
            )
            // weight(1f) gives the name all space left after the icon, size and gear, so a long
            // name is cut to one line with an ellipsis and never pushes the size text out.
            Text(
                text = appName,
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = appSize,
                style = MaterialTheme.typography.labelSmall,
                color = Color.Gray
            )
            // The gear icon appears only in the one mode where tapping opens the settings dialog.
            if (jet == ScreensJet.AppSetting) {
                Image(
                    painter = painterResource(id = R.drawable.setting_ic),
                    contentDescription = "settingIcon",
                    modifier = Modifier
                        .size(48.dp)
                        .padding(4.dp)
                )
            }
        }
        // The event is logged once each time the dialog is shown, not on each recomposition while
        // it stays open.
        if (showDialog.value) {
            LaunchedEffect(Unit) { firebaseAnalytics.logEvent("show_alert_inst_clean", Bundle()) }
            // The message joins four string resources: the intro text, then the storage name in
            // bold between spaces, then the next-step text and a space, then the bold cache label
            // and a final period.
            val textBuild = buildAnnotatedString {
                append(stringResource(R.string.select_all_app_to_clear_go))
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(" " + stringResource(R.string.storage_save) + " ")
                }
                append(stringResource(R.string.tab_next_click) + " ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(R.string.cache_clean))
                }
                append(".")
            }
            // On OK the order is: the caller's onClickOk, then closing the dialog, then two
            // analytics events, and last starting the system app-details activity for this
            // package.
            AlertDialogJustIn(mainText = textBuild.toString(),
                onDismissRequest = {
                    showDialog.value = false
                }, onClickOk = {
                    onClickOk()
                    showDialog.value = false
                    firebaseAnalytics.logEvent("click_ok_alert_inst_clean", Bundle())

                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The package URI scheme selects one app, for example
                        // "package:com.example.app" opens the details page of that package.
                        data = Uri.parse("package:${packageInfo.packageName}")
                    }
                    firebaseAnalytics.logEvent("open_system_set_clean", Bundle())
                    context.startActivity(intent)
                })
        }
    }
}


/**
 * Centered bodyMedium text that is white unless a color is passed. MiddleBodyText, TitleTextCustom
 * and BigBoldTitleText below differ from it only in their typography style.
 */
@Composable
fun SmallTextBody(text: String, modifier: Modifier = Modifier, color: Color = Color.White) {

    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
fun MiddleBodyText(text: String, modifier: Modifier = Modifier, color: Color = Color.White) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun TitleTextCustom(text: String, modifier: Modifier = Modifier, color: Color = Color.White) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineSmall
    )
}

/**
 * Copies headlineLarge and changes only the weight to bold, so size and line height still follow
 * the theme.
 */
@Composable
fun BigBoldTitleText(text: String, modifier: Modifier = Modifier, color: Color = Color.White) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineLarge.copy(
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * Shows nothing when visible is false. Otherwise it puts a 50% black layer under
 * RotatingDotsIndicator, which draws its own 50% black layer, so the two layers darken the screen
 * together.
 */
@Composable
fun LoadingScreen(visible: Boolean) {
    if (visible) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(enabled = false) { }, // Блокируем взаимодействие
            contentAlignment = Alignment.TopStart
        ) {
            RotatingDotsIndicator()
        }
    }
}

/**
 * Draws eight dots on a circle of 50 dp radius, turning once every 1200 ms. Dot i sits at i/8 of
 * the circle plus the animated offset, and its alpha is 1 - i/8. So dot 0 is opaque, dot 4 is at
 * 0.5 and dot 7 is at 0.125, which gives a fading tail.
 */
@Composable
fun RotatingDotsIndicator() {
    val dotCount = 8
    val dotSize = 8.dp
    val radius = 50.dp

    val infiniteTransition = rememberInfiniteTransition()
    val angleOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable(enabled = false) { }, // Блокируем взаимодействие
        contentAlignment = Alignment.Center
    ) {
        // The canvas is 2 × 50 dp = 100 dp square, so dot centers touch its edges. Each dot is
        // drawn with radius dotSize, 16 dp across, so it reaches up to 8 dp past the canvas
        // bounds.
        Canvas(modifier = Modifier.size(2 * radius)) {
            val centerX = size.width / 2
            val centerY = size.height / 2
            val radiusPx = radius.toPx()
            val dotSizePx = dotSize.toPx()

            // Рисуем точки по кругу
            for (i in 0 until dotCount) {
                val progress = i.toFloat() / dotCount
                // Example with offset 0: dot 2 has progress 0.25 and angle 90 degrees. Its cosine
                // is 0 and its sine is 1, so it lands directly below the center, because screen y
                // grows downward. A growing offset therefore turns the ring clockwise.
                val angle = (360f * progress + angleOffset).toDouble()
                val x = centerX + radiusPx * cos(Math.toRadians(angle)).toFloat()
                val y = centerY + radiusPx * sin(Math.toRadians(angle)).toFloat()


                drawCircle(
                    color = Color.White.copy(alpha = 1f - progress),
                    radius = dotSizePx,
                    center = Offset(x, y)
                )
            }
        }
    }
}

/**
 * Draws a progress ring in three layers: a shifted translucent glow, a full track circle, then the
 * filled arc on top. progress is a fraction where 0.25 sweeps 90 degrees clockwise from twelve
 * o'clock and 1 closes the ring.
 */
@Composable
fun CustomCircularProgress(
    progress: Float,
    diameter: Dp = 100.dp,
    strokeWidth: Dp = 8.dp,
    trackColor: Color = Color.White,
    progressColor: Color = cache.cliner.too.shust.screens.jetpackcopose.progressColor,  // Цвет для заполнения
    bgColor: Color = primaryVariantColor,
    arcWidth: Dp = 3.dp,
) {
    Canvas(modifier = Modifier.size(diameter)) {
        val strokeWidthPx = strokeWidth.toPx()
        val diameterPx = diameter.toPx()
        // The radius is reduced by half the stroke on each side so the stroke's outer edge meets
        // the canvas edge. Example: 100 dp diameter and 8 dp stroke give radius 46 dp, and the
        // stroke covers 42 to 50 dp from the center.
        val radius = (diameterPx - strokeWidthPx) / 2

        // 1. Рисуем радиальное свечение (тень)
        val glowRadius = radius + arcWidth.toPx()
        drawCircle(
            color = bgColor.copy(alpha = 0.3f), // Цвет рамки
            radius = glowRadius, // Чуть больше дуги
            center = center.copy(y = center.y + arcWidth.toPx() / 2),
            style = Stroke(width = strokeWidthPx + arcWidth.toPx()) // Увеличиваем толщину для объема
        )

        // 1. Рисуем фон (незаполненную часть)
        drawCircle(
            color = trackColor,
            radius = radius,
            center = center,
            style = Stroke(width = strokeWidthPx)
        )

        // 2. Рисуем заполненную часть
        drawArc(
            color = progressColor,
            startAngle = -90f, // Начинаем сверху
            sweepAngle = 360f * progress,
            useCenter = false,
            topLeft = Offset(strokeWidthPx / 2, strokeWidthPx / 2),
            size = Size(diameterPx - strokeWidthPx, diameterPx - strokeWidthPx),
            style = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)
        )
    }
}


/**
 * Measures only the base APK at sourceDir. Split APKs, app data and cache are not counted.
 * File.length gives 0 for a missing file instead of throwing, which shows as "0 B". Any exception,
 * such as a null applicationInfo, gives "Unknown" instead.
 */
@Composable
fun getAppSize(packageInfo: PackageInfo, context: Context): String {
    return try {
        val size = File(packageInfo.applicationInfo.sourceDir).length()
        formatSize(size)
    } catch (e: Exception) {
        "Unknown"
    }
}

/**
 * Integer division drops the fraction. Example: 1,572,864 bytes is 1.5 MiB and returns 1. Any APK
 * under 1 MiB returns 0, the same value as a failed read.
 */
fun getAppSizeInMB(packageInfo: PackageInfo, context: Context): Long {
    return try {
        val sizeInBytes = File(packageInfo.applicationInfo.sourceDir).length()
        sizeInBytes / (1024 * 1024) // Размер в MB
    } catch (e: Exception) {
        0
    }
}

/**
 * Picks the largest unit whose whole count is above zero, using 1024 steps and dropping fractions.
 * Examples: 5,000,000 becomes "4 MB" (4.77), 5,000 becomes "4 KB" (4.88) and 500 stays "500 B". A
 * negative input fails both checks and is printed in bytes.
 */
fun formatSize(sizeInBytes: Long): String {
    val sizeInMB = sizeInBytes / (1024 * 1024)
    if (sizeInMB > 0) {
        return "$sizeInMB MB"
    }

    val sizeInKB = sizeInBytes / 1024
    if (sizeInKB > 0) {
        return "$sizeInKB KB"
    }

    return "$sizeInBytes B"
}

/**
 * Wraps a Material button filled with the given color. modifier has no default, so every caller
 * must pass one. Without content the button has no label.
 */
@Composable
fun SmallButton(
    onClickOk: () -> Unit,
    modifier: Modifier,
    color: Color = primaryVariantColor,
    content: @Composable () -> Unit = { }
) {
    Button(
        onClick = onClickOk,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = color),
    ) {
        content()
    }

}

/**
 * Loads one interstitial ad and shows it as soon as it arrives. startAds chooses between the two
 * unit ids. Loading runs asynchronously, and the callbacks report back: filedLoaded on a load
 * failure, adsLoaded on success. After the ad is shown, the show, dismiss and show-failure
 * callbacks go through InterstitialFullScreenCallback.
 */
fun ShowInterstitialAdFun(
    context: Context,
    firebaseAnalytics: FirebaseAnalytics,
    adsLoaded: () -> Unit,
    onShowed: () -> Unit,
    onDismissed: () -> Unit,
    failedShow: () -> Unit,
    filedLoaded: () -> Unit,
    startAds: Boolean = false,
    adsFrom: ADS_FROM = ADS_FROM.START_INTER
) {
    val adRequest = AdRequest.Builder().build()
    val id_inter_ads = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    val id_inter_ads_start = "YOUR_START_INTERSTITIAL_AD_UNIT_ID"
    val adsId = if (startAds) {
        Log.d("kjeoirjqoierj ", "this is ad open !!!")
        id_inter_ads_start
    } else {
        id_inter_ads
    }


    InterstitialAd.load(context,
        adsId,
        adRequest,
        object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                // Both log calls here pass START_INTER, so they always reach the logging branch of
                // logEventFor.
                logEventFor(ADS_FROM.START_INTER, firebaseAnalytics, "inner_ads_error_loaded")

                filedLoaded()
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                adsLoaded()
                logEventFor(ADS_FROM.START_INTER, firebaseAnalytics, "inner_ads_loaded")

                // The cast requires the given context to be an Activity; any other Context throws
                // ClassCastException inside this load callback.
                ad.show(context as Activity)
                ad.fullScreenContentCallback = InterstitialFullScreenCallback(
                    onShowed, firebaseAnalytics, onDismissed, failedShow
                )

            }
        }
    )
}

/**
 * Logs the event with an empty bundle when adsFrom is START_INTER. Any other value of ADS_FROM
 * goes through the when without logging anything.
 */
fun logEventFor(
    adsFrom: ADS_FROM,
    firebaseAnalytics: FirebaseAnalytics,
    event: String,
) {
    when (adsFrom) {
        ADS_FROM.START_INTER -> {
            firebaseAnalytics.logEvent(event, Bundle())
        }

    }

}


/**
 * The 16 dp padding and full width are added after the caller's modifier, so they always apply.
 * Both the content color and the text color come from contentColor.
 */
@Composable
fun CustomFloatingActionButton(
    onClick: () -> Unit,
    text: String,
    containerColor: Color = primaryVariantColor,
    contentColor: Color = Color.White,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(20.dp)
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor
    ) {
        Text(text = text, color = contentColor)
    }
}


/**
 * Creates a new UtilsFirstOpenVoronka on every call and returns its stored status. Nothing is
 * cached here, so each call reads again.
 */
fun checkStatusVoronka(context: Context): Boolean {
    val utilsFirstOpenVoronka = UtilsFirstOpenVoronka(context)
    return utilsFirstOpenVoronka.getStatusVoronka()
}

/**
 * Like checkStatusVoronka, this builds a fresh helper each time and returns its first-open flag.
 */
fun checkFirstOpenFlag(context: Context): Boolean {
    val utilsFirstOpenVoronka = UtilsFirstOpenVoronka(context)
    return utilsFirstOpenVoronka.getIsFirstTimeOpen()
}

/**
 * Asks the user to confirm a delete of howManyDel items. Tapping outside the dialog, and the
 * dismiss action of the shared content, both call onDismissRequest.
 */
@Composable
fun ShowDeleteConfirmationDialog(
    howManyDel: Int = 0,
    onDismissRequest: () -> Unit,
    onConfirmDelete: () -> Unit
) {


    Dialog(onDismissRequest = { onDismissRequest() }) {
        // The text is the resource message, a line break, the count, a space and the count label.
        // For example, 3 becomes "<message>\n3 <label>".
        val textAn = buildAnnotatedString {
            append(stringResource(id = R.string.delete_filse_refund))
            append("\n")
            append(howManyDel.toString())
            append(" ")
            append(stringResource(id = R.string.count))
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 150.dp)
                .padding(16.dp),
            shape = RoundedCornerShape(20.dp)
        ) {
            // Content is called with the AlertDialogJustContent instance as receiver, so that
            // instance draws the message and wires its two actions to the callbacks given here.
            with(AlertDialogJustContent(textAn.toString(), onDismissRequest, onConfirmDelete)) { Content() }
        }
    }
}


/**
 * Switches between a running state and a finished state based on isReadyDisplay. With the default
 * argument, that state lives only inside this composable and is only ever set to false here. A
 * caller therefore has to pass its own state and set it to true to show the finished texts and the
 * button.
 */
@Composable
fun ReadyDisplay(
    showProgress: MutableState<Boolean> = remember { mutableStateOf(false) },
    isReadyDisplay: MutableState<Boolean> = remember { mutableStateOf(false) },
    successState: String = stringResource(R.string.successful_free_space),
    successCleanSize: String = "0MG",
    onClickBtn: () -> Unit,
    backColor: Color = primaryVariantColor
) {

    // Nothing here ever changes this state, so ProgressWithText always gets a start control that
    // is true.
    val boolTrue = remember {
        mutableStateOf(true)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backColor),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            ProgressWithText(
                startAnimateControl = boolTrue,
                showAdsState = showProgress,
                stringResource(R.string.running),
                1.0F
            ) {

            }

            Spacer(modifier = Modifier.height(8.dp))
            // Before completion it shows the running text twice: once under the progress, and once
            // above the request not to close the app. After completion it shows the freed size and
            // the success message.
            if (!isReadyDisplay.value) {
                MiddleBodyText(
                    text = stringResource(R.string.running),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                MiddleBodyText(
                    text = stringResource(R.string.dont_close_app),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            } else {

                MiddleBodyText(
                    text = successCleanSize,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                MiddleBodyText(
                    text = successState,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

        }

        if (isReadyDisplay.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .wrapContentSize(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // On click, onClickBtn runs first, and then the state is reset. Resetting hides
                // this button and brings back the running texts.
                FloatingActionButton(
                    onClick = {
                        onClickBtn()
                        isReadyDisplay.value = false
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .padding(16.dp),
                    shape = RoundedCornerShape(20.dp),
                    containerColor = Color.White,
                ) {
                    Image(
                        painterResource(id = R.drawable.cancel_ads),
                        stringResource(R.string.cancel),
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        }
    }
}


/**
 * Shows a dialog asking for all-files access and reports the grant through onPermissionGranted. A
 * coroutine and the settings-activity result both watch for the grant. They share
 * isCheckingPermission, so each reports at most once. The dialog stays up after a grant, so hiding
 * it is the caller's job.
 */
@Composable
fun AlertPermisisonAccessFiles(
    onPermissionGranted: () -> Unit,
    onDismissed: () -> Unit,
    pressOk: () -> Unit,
    navController: NavController,
    exitFromThis: () -> Unit,
    textD: String = stringResource(R.string.file_work_permission)
) {
    val context = LocalContext.current
    val isCheckingPermission = remember { mutableStateOf(true) }

    // Проверка разрешений в реальном времени
    LaunchedEffect(Unit) {
        // The loop runs until a grant is seen. Before Android 11 it waits 3 seconds and then
        // reports the grant with no check. From Android 11 on it checks isExternalStorageManager
        // once a second. Leaving composition cancels the effect and ends the polling.
        while (isCheckingPermission.value) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Для версий ниже Android 11
                delay(3000)
                onPermissionGranted()
                Log.d("permissionKJ", "Permission granted")
                isCheckingPermission.value = false
            } else {
                if (Environment.isExternalStorageManager()) {
                    onPermissionGranted()
                    Log.d("permissionKJ", "Permission granted")
                    isCheckingPermission.value = false
                } else {
                    // Если разрешение не предоставлено, повторяем проверку через некоторое время
                    delay(1000) // Проверяем каждые 1 секунду
                }
            }
        }
    }

    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult(),
            onResult = {
                // Проверка разрешения после возврата с настроек. The grant is reported once: if
                // polling has already reported it, the result does not report it again.
                if (Environment.isExternalStorageManager()) {
                    if (isCheckingPermission.value) onPermissionGranted()
                    isCheckingPermission.value = false
                } else {
                    // A denial only shows a toast. The polling loop keeps checking, so a grant
                    // made later is still reported.
                    Toast.makeText(context, "Permission not granted", Toast.LENGTH_SHORT).show()
                }
            })
    // Tapping outside calls onDismissed, but the Cancel button calls exitFromThis. These are two
    // separate callbacks for the caller to handle.
    Dialog(onDismissRequest = { onDismissed() }) {
        AlertPermissionContent(
            title = textD,
            onDismissRequest = exitFromThis,
            permissionLauncher = launcher,
            onGrantPermission = pressOk,
            context = context
        )
    }
}

/**
 * Lays out the permission text with Cancel and OK buttons. OK starts the settings page through the
 * launcher and then calls onGrantPermission right away, before the user returns. That callback
 * only means the page was opened, not that access was granted.
 */
@Composable
fun AlertPermissionContent(
    title: String,
    onDismissRequest: () -> Unit,
    permissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onGrantPermission: () -> Unit,
    context: Context
) {
    Card(shape = RoundedCornerShape(20.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, style = MaterialTheme.typography.bodyMedium)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismissRequest) {
                    Text(text = stringResource(R.string.cancel))
                }
                // Opens the all-files access page of this app; the launcher's result checks the grant.
                TextButton(onClick = {
                    permissionLauncher.launch(
                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:${context.packageName}"))
                    )
                    onGrantPermission()
                }) {
                    Text(text = stringResource(R.string.ok))
                }
            }
        }
    }
}
