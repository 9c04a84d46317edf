/*
 * Lists installed apps from the view model with a banner ad, a continue button and a loading
 * overlay, and runs an interstitial ad flow on the same screen. AppListScreen collects
 * installedApps and observes shouldShowAd. When that flag is true and isAdShown is false, it
 * starts ShowInterstitialAd, then clears the flag, sets isAdShown and reloads the apps. The ad
 * callbacks later reset isAdShown and isLoading, which lets a later flag raise show another ad.
 * Tapping OK on an item turns the overlay on after 500 ms, and while the overlay is up a 5 s timer
 * re-raises shouldShowAd if no ad is in progress. Navigation goes to BigFilesScreen on first open
 * and to MainMenuScreen otherwise.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.AppItem
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.CustomFloatingActionButton
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.LoadingScreen
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.UpBarFunct
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.checkStatusVoronka
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.AppListViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "AppListScreenTAG"

@Composable
fun AppListScreen(
    navController: NavController,
    model: AppListViewModel = viewModel(),
    flag: Boolean,
) {
    val scope = rememberCoroutineScope()
    val appsList = model.installedApps.collectAsState()
    val context = LocalContext.current
    // When this is true, back presses are consumed without navigating, the top bar's back control
    // is hidden, and continue goes to BigFilesScreen. When false, all three lead to
    // MainMenuScreen.
    val nextFunctFirstOpen = checkStatusVoronka(context)

    // Starts as false, so no ad is requested until the LiveData emits true.
    val isAdReady by model.shouldShowAd.observeAsState(false)
    val firebaseAnalytic = remember { FirebaseAnalytics.getInstance(context) }
    // isLoading drives the overlay. isAdShown keeps the ad block from firing again on
    // recompositions while a load or display is still pending.
    val isLoading = remember { mutableStateOf(false) }
    val isAdShown = remember { mutableStateOf(false) }

    // The handler is always enabled, so on first open the back press is swallowed and nothing else
    // happens.
    BackHandler(enabled = true) {
        if(!nextFunctFirstOpen) {
            openMainMenu(navController)
        }
    }

    Scaffold(
        topBar =  {
            UpBarFunct(R.string.clean, navController, !nextFunctFirstOpen) { nexFunction(context = context, navController = navController, firstOpen = nextFunctFirstOpen) }
        }
    ) { it ->
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(it)) {
            // Ties the view model to this screen's lifecycle so it receives lifecycle events while
            // the list is shown.
            UserListener(model)
            BannerAds()
            Box(modifier = Modifier
                .weight(1f)
                .fillMaxSize()) {
                // Keyed on Unit, so the event is logged once each time the screen enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) { firebaseAnalytic.logEvent("init_clean_list", Bundle()) }
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(appsList.value) { packageInfo ->
                        AppItem(
                            packageInfo = packageInfo,
                            viewModel = model,
                            firebaseAnalytics = firebaseAnalytic,
                            onClickOk = {
                                scope.launch(Dispatchers.Main) {
                                    // Runs on the screen's coroutine scope, so the pending switch
                                    // is cancelled if the screen leaves composition within the 500
                                    // ms.
                                    delay(500)
                                    isLoading.value = true
                                }
                            }
                        )
                    }
                    // The 60 dp trailing box lets the last app scroll clear of the floating button
                    // aligned at the bottom.
                    item { Box(
                        modifier = Modifier
                            .height(60.dp)
                            .fillMaxSize()
                    ) {} }
                }
                CustomFloatingActionButton(onClick = { nexFunction(context = context, firstOpen = nextFunctFirstOpen, navController = navController)
                }, text = stringResource(R.string.continueText), modifier = Modifier.align(Alignment.BottomCenter))
            }
                // This runs during composition. Clearing the flag and setting isAdShown in the
                // same pass makes the next recomposition skip the block. For example, flag true
                // and isAdShown false starts one load; after that, isAdShown true stops a second
                // load.
                if (isAdReady && !isAdShown.value) {
                    Log.d("sjoeijroi", "inlotsShow")
                    ShowInterstitialAd(context, model, firebaseAnalytic, isAdShown, isLoading )
                    model._shouldShowAd.value = false
                    isAdShown.value = true
                    model.loadInstalledApps()
                }

        }
        // The overlay stays until an ad callback or the item handler changes isLoading.
        if (isLoading.value) {
            Log.d("sjoeijroi", "in if showed load")
            LoadingScreen(true)
            // If no ad has been shown after 5 seconds, request one again
            LaunchedEffect(Unit) {
                // The effect enters composition each time isLoading turns true, so every overlay
                // gets its own 5 s timer. For example, with the overlay at 0.5 s and no ad
                // pending, at 5.5 s the flag is raised and the block above starts a load.
                delay(5000)
                if (!isAdShown.value) {
                    model._shouldShowAd.value = true
                    Log.d("sjoeijroi", "in if showed true")
                }
                Log.d("sjoeijroi", "after 5 min this ${isAdReady} ${!isAdShown.value}")
            }
        } else {
            Log.d("sjoeijroi", "loading false")
            LoadingScreen(false)
        }
    }
}

@Composable
private fun UserListener(model: AppListViewModel) {
    val lc = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner gets the observer and the old one loses it in
    // onDispose, and no owner holds the model twice.
    DisposableEffect(key1 = lc) {
        lc.lifecycle.addObserver(model)
        onDispose {
            lc.lifecycle.removeObserver(model)
        }
    }
}


@Composable
fun BannerAds() {
    // The factory runs once per entry into composition, so the banner is built and requested once
    // and not again on recomposition.
    AndroidView(
        factory = { context ->
            AdView(context).apply {
                setAdSize(AdSize.BANNER)
                adUnitId = "YOUR_BANNER_AD_UNIT_ID"
                loadAd(AdRequest.Builder().build())
            }
        },
        // The banner is destroyed when it leaves the screen.
        onRelease = { it.destroy() },
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(4.dp)
    )
}

/**
 * Loads an interstitial and shows it as soon as it arrives. The context must be an Activity, or
 * the cast on show throws ClassCastException.
 */
private fun ShowInterstitialAd(
    context: Context,
    viewModel: AppListViewModel,
    firebaseAnal: FirebaseAnalytics,
    isAdShown: MutableState<Boolean>,
    isLoadingScreenShow: MutableState<Boolean>,
) {

    val adRequest = AdRequest.Builder().build()

    InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("asjoeijroqije", "ads loaded $interstitialAd")
                firebaseAnal.logEvent("init_ads_clean_set", Bundle())
                interstitialAd.show(context as Activity)
                // The overlay is raised while the ad is opening and lowered by the full-screen
                // callbacks below.
                isLoadingScreenShow.value = true
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        viewModel._showLoad.value = false
                        isLoadingScreenShow.value = false
                    }

                    // Dismissal clears isAdShown, so a later shouldShowAd true can show another
                    // ad.
                    override fun onAdDismissedFullScreenContent() {
                        isAdShown.value = false
                        isLoadingScreenShow.value = false
                    }
                }

            }

            // Failure resets the same state as dismissal, so the overlay comes down and, because
            // isLoading becomes false, the 5 s retry timer leaves composition.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("AdLoadError", adError.message)
                viewModel._showLoad.value = false
                isLoadingScreenShow.value = false
                firebaseAnal.logEvent("error_show_ads_clean_set", Bundle())
                isAdShown.value = false
            }
        })
}

/**
 * firstOpen chooses the route: true navigates to BigFilesScreen, false to MainMenuScreen.
 */
fun nexFunction(context: Context, navController: NavController, firstOpen: Boolean) {
    if(firstOpen){
        navController.navigate("BigFilesScreen")
    } else openMainMenu(navController)
}


private fun openMainMenu(navigator: NavController) {
    navigator.navigate("MainMenuScreen")
}

private val listEndSpacer: @Composable LazyItemScope.() -> Unit =
    @Composable { Spacer(modifier = Modifier.height(80.dp)) }
