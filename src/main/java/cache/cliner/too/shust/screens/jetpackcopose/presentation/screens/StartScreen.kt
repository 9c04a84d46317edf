/*
 * Drives the launch screen: it logs a start event, animates a progress bar, asks the User
 * Messaging Platform for consent status, then shows an interstitial before routing onward. Control
 * passes from the consent callbacks in checkEcPolicy, which set loadedAds, to a recomposition of
 * StartScreen that calls ShowInterstitialAdFun. The dismiss and failure callbacks of that ad call
 * openNexScreen. openNexScreen fills the bar, waits, and picks ScanningScreen or MainMenuScreen
 * from the first-open flag held by UtilsFirstOpenVoronka. The percentIn and loadedAds states are
 * shared across these steps, and a policy flag is written to shared preferences when the ad fails
 * to load or show.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor
import cache.cliner.too.shust.screens.jetpackcopose.progressColor
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.BigBoldTitleText
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.MiddleBodyText
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ShowInterstitialAdFun
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.StartScreenViewModel
import cache.cliner.too.shust.screens.jetpackcopose.utils.UtilsFirstOpenVoronka

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Name of the SharedPreferences file that holds the policy flag; StartScreen opens it, and
 * policyCheckValue writes through an editor taken from it.
 */
const val POLICY_CHECK_KEY_SHARED: String = "policyCheckKeys"
/**
 * Boolean key inside that file; StartScreen reads it with a default of false, and policyCheckValue
 * sets it to true after a failed ad load or show.
 */
const val POLICY_CHECK_KEY_VALUE: String = "policyCheckValue"
private const val TAG = "StartScreenTAGJetPack"
/**
 * Assigned in checkEcPolicy before the consent request starts, and read again inside the form
 * callback to choose a branch by consentStatus; reading it before checkEcPolicy runs throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var consentInformation: ConsentInformation

/**
 * Builds the launch screen and holds the state that the consent, ad and navigation steps share; it
 * must be composed under an Activity context, since checkEcPolicy casts LocalContext to Activity.
 */
@Composable
fun StartScreen(
    navController: NavController,
    startScreenViewModel: StartScreenViewModel,
) {
    val context = LocalContext.current
    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val coroutineScope = rememberCoroutineScope()

    val policySet: SharedPreferences = context.getSharedPreferences(
        POLICY_CHECK_KEY_SHARED, Context.MODE_PRIVATE
    )
    // A new editor is taken on each composition; only the ad failure callbacks write through it.
    val policyEditor: SharedPreferences.Editor = policySet.edit()

    val bundle = Bundle()
    // Logged once when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) { mFirebaseAnalytics.logEvent("application_started", bundle) }

    // Progress fraction for the bar, from 0 up to about 1; the timer below raises it and
    // openNexScreen forces it to 1.0.
    val percentIn = remember {
        mutableStateOf(0.0f)
    }

    // Set to true on every consent path and cleared by the block below, so it acts as a one-shot
    // signal to start the interstitial.
    val loadedAds = remember {
        mutableStateOf(false)
    }
    val itNativeAppOpen = remember {
        mutableStateOf(false)

    }

    // The flag is cleared before the ad call, so one consent result launches one interstitial.
    // Loading and showing wait; every other ad outcome moves on through openNexScreen.
    if (loadedAds.value) {
        loadedAds.value = false
        // Only the two failure callbacks also store the policy flag as true; a dismissed ad
        // navigates without writing it, and adsLoaded and onShowed do nothing here.
        ShowInterstitialAdFun(
            context = context,
            firebaseAnalytics = mFirebaseAnalytics,
            adsLoaded = {},
            onShowed = {},
            onDismissed = { openNexScreen(context, navController, percentIn, coroutineScope) },
            failedShow = {
                openNexScreen(context, navController, percentIn, coroutineScope)
                policyCheckValue(true, policyEditor)
            },
            filedLoaded = {
                openNexScreen(context, navController, percentIn, coroutineScope)
                policyCheckValue(true, policyEditor)
            },
            startAds = true
        )
    }
    Scaffold(

        modifier = Modifier,
        containerColor = primaryVariantColor,
        content = { paddingvalues ->
            Column(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 0.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.fillMaxHeight(0.3f))
                val textTitle = stringResource(id = R.string.app_name)
                BigBoldTitleText(text = textTitle)
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Adds 0.1 ten times with a 3000 ms pause after each step, so the bar shows
                    // 0.1 at once, 0.5 after 12 s and about 1.0 after 27 s; float sums may land
                    // slightly off 1.0. Keyed on Unit, it runs once per entry into composition.
                    LaunchedEffect(Unit) {
                        for (i in 0..9) {
                            percentIn.value += 0.1f
                            delay(3000L)
                        }
                    }
                    GradientLinearProgressIndicatorBox(percentIn)

                }
                Spacer(Modifier.fillMaxHeight(0.3f))

                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    val textDescription = stringResource(id = R.string.cache_cleaner_year)
                    MiddleBodyText(text = textDescription)
                }
                // The stored flag is read on each recomposition of this column but is only logged;
                // it changes nothing shown here.
                val policyPositionValueToShow: Boolean =
                    policySet.getBoolean(POLICY_CHECK_KEY_VALUE, false)
                if (policyPositionValueToShow) {
                    Log.d(TAG, "policy is good: $policyPositionValueToShow")
                }
                // Starts the consent request once. Its callbacks set loadedAds, which recomposes
                // StartScreen and triggers the interstitial block above.
                checkEcPolicy(loadedAds)
            }
        })
}

/**
 * Draws a light gray 28 dp rounded track with a gradient bar whose width is the fraction in
 * percentIn; the value is read here, so each change recomposes this box. For example, 0.3 fills 30
 * percent of the track width.
 */
@Composable
fun GradientLinearProgressIndicatorBox(percentIn: MutableState<Float>) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color.LightGray),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(percentIn.value)
                .fillMaxHeight()
                .clip(RoundedCornerShape(20.dp))
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(progressColor, Color(0xFFFF9292))
                    )
                )
        )
    }
}

/**
 * Stores value under POLICY_CHECK_KEY_VALUE; both callers pass true, so the default of false is
 * not used by the shown code.
 */
private fun policyCheckValue(
    value: Boolean = false,
    policyEditor: SharedPreferences.Editor,
) {
    Log.d(TAG, "policy changed: $value")
    policyEditor.putBoolean(POLICY_CHECK_KEY_VALUE, value)
    policyEditor.apply()
    policyEditor.commit()
}


/**
 * Wires the User Messaging Platform flow: it gets consent information for the Activity, requests
 * an update once, and loads and shows the form when required. On both the success and failure
 * paths it sets loadedAds to true, which hands control back to StartScreen.
 */
@Composable
private fun checkEcPolicy(
    loadedAds: MutableState<Boolean>,
) {
    val context = LocalContext.current
    val activity = LocalContext.current as Activity
    // Marks the request as not coming from a user under the age of consent.
    val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()

    consentInformation = UserMessagingPlatform.getConsentInformation(activity)
    val onSuccessListener =
        ConsentInformation.OnConsentInfoUpdateSuccessListener {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                // Only a form flow that finishes with no error reaches the status check; every
                // status, including REQUIRED, sets the same flag, so the ad step runs whatever the
                // user chose.
                if (it == null) {
                    when (consentInformation.consentStatus) {
                        ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                            loadedAds.value = true
                        }

                        ConsentInformation.ConsentStatus.OBTAINED -> {
                            Log.d(TAG, "User accepted consent")
                            loadedAds.value = true
                        }

                        ConsentInformation.ConsentStatus.REQUIRED -> {
                            Log.d(TAG, "User declined consent")
                            loadedAds.value = true

                        }

                        else -> {
                            Log.d(TAG, "Consent not required")
                            loadedAds.value = true
                        }
                    }
                }
            }
        }
    // Remembered with loadedAds as its key, which is the same state object across recompositions,
    // so one listener instance is kept.
    val onFailureListener = remember(loadedAds) {
        ConsentInformation.OnConsentInfoUpdateFailureListener {
            Log.d(TAG, "Error requesting consent info: ${it.message}")
            loadedAds.value = true

        }
    }
    // Requested once when the screen enters composition, so a recomposition asks no second time.
    LaunchedEffect(Unit) {
        consentInformation.requestConsentInfoUpdate(activity, params, onSuccessListener, onFailureListener)
    }
}

/**
 * Finishes loading and routes onward: it sets the bar to full, waits 2000 ms, then picks the next
 * route from the first-open flag. It runs in the remembered scope of StartScreen, so if that
 * screen leaves composition during the delay the job is cancelled and no navigation happens.
 */
private fun openNexScreen(
    context: Context,
    navigator: NavController,
    isLoadingComplete: MutableState<Float>,
    coroutineScope: CoroutineScope,
) {
    coroutineScope.launch {
        isLoadingComplete.value = 1.0f
        delay(2000)
        val voronka = UtilsFirstOpenVoronka(context)
        val firstTimeOpen = voronka.getIsFirstTimeOpen()
        // On a first launch it calls changeStatusOpenFirstTime and goes to ScanningScreen; on
        // every later launch it calls changeStatuVoronka and goes to MainMenuScreen.
        if (firstTimeOpen) {
            Log.d(TAG, "this is first open $firstTimeOpen")
            voronka.changeStatusOpenFirstTime()

            navigator.navigate("ScanningScreen")
        } else {
            voronka.changeStatuVoronka()
            Log.d(TAG, "first opne false $firstTimeOpen")
            navigator.navigate("MainMenuScreen")
        }
    }

}
