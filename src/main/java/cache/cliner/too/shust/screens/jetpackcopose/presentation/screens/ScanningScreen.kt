/*
 * Runs a timed scan screen that shows an interstitial ad when the progress finishes and then
 * navigates on. ScanningScreen owns three shared MutableState values: a scan-started flag, a size
 * caption and a scan-finished flag. It passes them down to the circle, caption, list and ad code.
 * Tapping the pulsing circle or its start label sets the started flag. That swaps the rotating
 * caption for a running label, launches ListOfAppsEmulateLoop over the first ten installed apps
 * and drives the progress ring. When the ring is full the finished flag turns on, and adsListener
 * either asks for confirmation in a dialog or loads the ad at once, depending on
 * checkStatusVoronka's result. Whether the ad is dismissed or fails to load, the finished flag is
 * cleared and openNexScreen picks the route from that same boolean.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.AppListViewModel
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.AlertDialogJustIn
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.CustomCircularProgress
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.LoadingScreen
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.MiddleBodyText
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ReadyDisplay
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.TitleTextCustom
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.UpBarFunct
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.checkStatusVoronka
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The flags are remembered here so the ring, caption, list and ad flow all read and write the same
 * instances across recompositions.
 */
@Composable
fun ScanningScreen(navController: NavController, model: AppListViewModel = viewModel()) {
    val context = LocalContext.current
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    // The same boolean selects the dialog branch in adsListener, the overlay below and the route
    // in openNexScreen, so all three agree.
    val openNexPlase = checkStatusVoronka(context)
    Log.d("ScanningScreenTAG", "this is start first open "+openNexPlase)
    val removeAnimation = remember { mutableStateOf(false) }
    // Seed text only; ListOfApps overwrites it with getTotalSizeOfFirst10Apps on its first
    // composition, and AnimatedTextSwitcher appends " MB" to whatever it holds.
    val rememberAllMgSize = remember { mutableStateOf("0 MG")}
    val showAdsValue = remember {mutableStateOf(false)}
    // The back action goes straight to openNexScreen, so leaving early reaches the same
    // destination as finishing the scan, only without the ad.
    Scaffold(
        topBar = {
            UpBarFunct(
                R.string.scanning,
                navController,
                !openNexPlase,
                onBackPress = {
                    openNexScreen(navController, openNexPlase) }
            )
        }

    ) { innerPadding ->
        Surface(
            modifier = Modifier.padding(innerPadding).fillMaxSize(),
        ) {
            ScanningScreenContent(
                viewModel = model, firebaseAnalytics, removeAnimation, rememberAllMgSize, context, showAdsValue, navController, openNexPlase
            )
        }
    }
    // While the finished flag is on, this paints either a plain full-size background box or
    // ReadyDisplay with a no-op click. Before the scan finishes, and again after the ad flow
    // clears the flag, LoadingScreen(false) is emitted instead.
    if(showAdsValue.value) {
        if (openNexPlase) {
            Box(Modifier.fillMaxSize().background(primaryVariantColor)) {  }
        }else {
            ReadyDisplay(onClickBtn = {})
        }
    }else{
        LoadingScreen(false)
    }
}

/**
 * The circle over the rotating texts over the first ten apps; adsListener takes over once the scan
 * has run.
 */
@Composable
fun ScanningScreenContent(viewModel: AppListViewModel, firebaseAnalytics: FirebaseAnalytics, removeAnimation: MutableState<Boolean>, rememberAllMgSize: MutableState<String>, context: Context, showAdsValue: MutableState<Boolean>, navController: NavController, openNexPlase: Boolean) {
    // The circle area gets half the column height, and the caption and list share the rest.
    Column(modifier = Modifier.fillMaxSize().background(primaryVariantColor), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier.fillMaxHeight(0.5f)) {
            AnimatedCircles(removeAnimation, viewModel, showAdsValue, firebaseAnalytics)
        }
        ShowTextIn(rememberAllMgSize, removeAnimation)
        ListOfApps(viewModel, firebaseAnalytics, removeAnimation, rememberAllMgSize, context)
    }
    // Reacts to showAdsValue, which in this code only CircularProgressWithAnimation turns on.
    adsListener(viewModel, context, showAdsValue, navController, openNexPlase)
}
@Composable
fun ShowTextIn(rememberAllMgSize: MutableState<String>, removeAnimation: MutableState<Boolean>) {
    // Once the scan starts, the switcher leaves composition and its LaunchedEffect loop is
    // cancelled; if the flag went back to false it would restart at index 0.
    if (removeAnimation.value){
        MiddleBodyText(stringResource(R.string.running), Modifier.height(48.dp))
    }else {
        AnimatedTextSwitcher(rememberAllMgSize)
    }
}

@Composable
fun AnimatedTextSwitcher(rememberAllMgSize: MutableState<String>) {
    // Rebuilt on every composition so the middle entry shows the current size string.
    val texts = listOf(stringResource(R.string.app_take_in_phone),  rememberAllMgSize.value + " MB", stringResource(R.string.scan_for_free_space) )

    var currentTextIndex = remember { mutableStateOf(0) }

    // Автоматическое изменение текста каждые 2 секунды
    LaunchedEffect(Unit) {
        // The first switch comes after 2 s, and the index then cycles 0, 1, 2, 0 every 2 s, so at
        // 6 s it wraps from 2 back to 0. Keyed on Unit, the loop runs until the composable leaves.
        delay(2000)
        while (true) {
            currentTextIndex.value = (currentTextIndex.value + 1) % texts.size
            delay(2000)
        }
    }

    // All three AnimatedVisibility children share one centered Box, so during a switch the
    // outgoing and incoming texts overlap while both 500 ms fades run.
    Box(modifier = Modifier.fillMaxWidth(),  contentAlignment = Alignment.Center){
        // Отображение текущего текста с анимацией
        texts.forEachIndexed { index, text ->
            AnimatedVisibility(
                visible = index == currentTextIndex.value,
                enter = fadeIn(animationSpec = tween(500)), // Плавное появление
                exit = fadeOut(animationSpec = tween(500))  // Плавное исчезновение
            ) {
                MiddleBodyText(text, Modifier.height(48.dp))
            }
        }
    }

}
/**
 * Composes nothing until the scan has finished. Then, with openNexPlase true, it shows a dialog
 * whose OK loads the ad; otherwise it starts the ad load directly.
 */
@Composable
fun adsListener(viewModel: AppListViewModel, context: Context, showAdsValue: MutableState<Boolean>, navController: NavController, openNexPlase: Boolean){
    // Not remembered: the counter lives in the closure of the onClickOk lambda built in this
    // composition, so repeat OK taps on that lambda start no further loads.
    var clickThriggerAds = 0
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    if(showAdsValue.value){
        if (openNexPlase){
            AlertDialogJustIn(
                mainText = stringResource(R.string.goThroughAllFunc),
                onDismissRequest = {}, onClickOk = {
                    firebaseAnalytics.logEvent("scanner_click_okey_in", Bundle())
                    if (clickThriggerAds == 0){
                        ShowInterstitialAd(context, viewModel, firebaseAnalytics,navController, openNexPlase, showAdsValue)
                        clickThriggerAds++
                    }
                }
            )
        }else {
            ShowInterstitialAd(context, viewModel, firebaseAnalytics,navController, openNexPlase, showAdsValue)
        }
    }
}
@Composable
fun ListOfApps(viewModel: AppListViewModel, firebaseApp: FirebaseAnalytics, removeAnimation: MutableState<Boolean>, rememberAllMgSize: MutableState<String>, context: Context) {
    // Follows the view model's state; each emission recomposes the list and recomputes the size
    // string below.
    val list by viewModel.installedApps.collectAsState()
    // take(10) yields fewer items, or none, when fewer apps are listed.
    val listAll = list.take(10)
    val coroutineScope = rememberCoroutineScope()

    // Per-package visibility shared by ListOfAppsEmulateLoop, emulateClick and the row content, so
    // all of them see the same hidden set.
    val visibleStates = remember { mutableStateMapOf<PackageInfo, Boolean>() }

    // Assigned during composition, so the size is recalculated on every recomposition of
    // ListOfApps.
    rememberAllMgSize.value = viewModel.getTotalSizeOfFirst10Apps(context)

    if (removeAnimation.value) {

        // Keyed on Unit inside the if, the effect enters composition the moment the scan starts
        // and fires once. Launching into coroutineScope ties the loop to ListOfApps' lifetime
        // rather than to this effect.
        LaunchedEffect(Unit){
            coroutineScope.launch {
                ListOfAppsEmulateLoop(listAll, removeAnimation, visibleStates, coroutineScope).emulateAll()
            }
        }
    }

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Each row is built by ListOfAppsItemContent with the same map, flag and scope as the
        // loop.
        itemsIndexed(listAll) { index, app ->
            ListOfAppsItemContent(listAll, visibleStates, removeAnimation, coroutineScope, viewModel, firebaseApp).invoke(this, index)
        }
        item {
            // тут если что можно кнопку сделать или какоо то сообщение об окончании
        }
    }
}

// Скрывает приложение из списка во время сканирования
fun emulateClick(removeAnimation: MutableState<Boolean>, visibleStates: SnapshotStateMap<PackageInfo, Boolean>, coroutineScope: CoroutineScope, app: PackageInfo) {
    // Does nothing before the scan starts; afterwards it only marks the app hidden in
    // visibleStates and leaves the list itself unchanged.
    if (removeAnimation.value) {
        visibleStates[app] = false
        coroutineScope.launch {
            delay(500)
        }
    }
}

@Composable
fun AnimatedCircles(removeAnimation: MutableState<Boolean>, viewModel: AppListViewModel, showAdsValue: MutableState<Boolean>, firebaseAnalyt: FirebaseAnalytics) {

    val animationScope = remember { Animatable(1f) }
    val animatingState = remember { mutableStateOf(true) }

    // Restarts when animatingState changes. True runs an endless 1 s linear tween to 1.2 that
    // reverses, so one full grow-and-shrink takes 2 s; false stops the Animatable at its current
    // scale.
    LaunchedEffect(animatingState.value) {
        if (animatingState.value){
            animationScope.animateTo(
                targetValue = 1.2f,
                animationSpec = infiniteRepeatable(
                    (tween(durationMillis = 1000, easing = LinearEasing)),
                    repeatMode = RepeatMode.Reverse,
                ),
            )
        }else {
            animationScope.stop()
        }
    }

    // This Box takes 80% of a parent that is itself half the column, so about 40% of the content
    // height. Tapping anywhere in it starts the scan without logging; only the start label below
    // logs scanner_start_scan.
    Box(
        modifier = Modifier
            .fillMaxHeight(0.8f)
            .fillMaxWidth()
            .background(primaryVariantColor)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null ) {
                removeAnimation.value = true
            },
        contentAlignment = Alignment.Center
    ) {
        // Composed first, so the circle and the label are drawn on top of the progress ring.
        CircularProgressWithAnimation(removeAnimation,viewModel, showAdsValue)
        // At the peak scale of 1.2, the 130 dp circle is drawn at 156 dp.
        Canvas(
            modifier = Modifier
                .size(130.dp) // Размер внешнего кружка
                .graphicsLayer (
                    scaleX = animationScope.value,
                    scaleY = animationScope.value,
                    shadowElevation = 8f,
                    shape = CircleShape,
                    clip = false
                )
        ) {
            drawCircle(
                color = primaryVariantColor,
                radius = size.minDimension / 2
            )
        }
        TitleTextCustom(stringResource(R.string.start), Modifier
            .align(Alignment.Center)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null ) {
                firebaseAnalyt.logEvent("scanner_start_scan", Bundle())
                removeAnimation.value = true
            }

        )
    }
}
@Composable
private fun CircularProgressWithAnimation(removeAnimation: MutableState<Boolean>, model: AppListViewModel,showAdsValue: MutableState<Boolean>) {
    // Local to this composable and only ever increased, so the ring fills once while the
    // composable stays in composition.
    val progress = remember { mutableStateOf(0.0f) }

    if (removeAnimation.value) {
        // Adds 0.1 every 500 ms, so the ring fills in about ten steps, roughly five seconds,
        // before showAdsValue is turned on.
        LaunchedEffect(Unit) {
            while (progress.value < 1f) {
                progress.value += 0.1f // увеличиваем прогресс
                delay(500) // замедляем итерации
            }
            if (progress.value >= 1f) {
                showAdsValue.value = true
            }
        }
    }
            // Animates each 0.1 jump with the default spring, so the ring moves smoothly instead
            // of stepping.
            val animatedProgress by androidx.compose.animation.core.animateFloatAsState(targetValue = progress.value)
        // шкалу круговую показываем
            CustomCircularProgress(animatedProgress, 200.dp, 60.dp)
}
/**
 * Loads and shows one interstitial ad. The dismissal path and the failure path both clear
 * showAdsValue before navigating, so ScanningScreen drops the overlay either way.
 */
private fun ShowInterstitialAd(context: Context,viewModel: AppListViewModel, firebaseAnalytics: FirebaseAnalytics, navController: NavController, openNexPlase: Boolean,showAdsValue: MutableState<Boolean>) {
    val adRequest = AdRequest.Builder().build()
    InterstitialAd.load(
        context, "ca-app-pub-0000000000000000/0000000000",
        adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // This cast requires the composition's context to be an Activity, and it throws
                // otherwise.
                ad.show(context as Activity)
                firebaseAnalytics.logEvent("scanner_load_ads", Bundle())
                Log.d("ksjaorejoiq", "this_is_load")
                // Set after show() is called; on success, navigation happens only when the user
                // dismisses the ad.
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        showAdsValue.value = false
                        openNexScreen(navController, openNexPlase)
                    }
                }
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
                showAdsValue.value = false
                openNexScreen(navController, openNexPlase)
                firebaseAnalytics.logEvent("scanner_load_error_ads", Bundle())
                Log.d("ksjaorejoiq", "scanner_load_error_ads")
                Log.d("AdLoadError", adError.message)
            }
        }
    )
}
/**
 * openNexPlase true goes to "AppSetting/true" and false goes to "MainMenuScreen"; the back button,
 * ad dismissal and ad load failure all use this.
 */
private fun openNexScreen(navController: NavController, openNexPlase: Boolean) {
    Log.d("ScanningScreenTAG", "in function " + openNexPlase)
    if (openNexPlase) {
        navController.navigate("AppSetting/true")
    }else {
        navController.navigate("MainMenuScreen")
    }
}
private val listEndSpacer: @Composable LazyItemScope.() -> Unit =
    @Composable { Spacer(modifier = Modifier.height(80.dp)) }
