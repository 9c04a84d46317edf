/*
 * Adapts the ad SDK's full-screen callback for an interstitial into three caller-supplied lambdas,
 * logging the show and show-failure events to Firebase Analytics under START_INTER, while
 * dismissal is forwarded without logging.
 */
package cache.cliner.too.shust.screens.jetpackcopose.jetpack_components

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.analytics.FirebaseAnalytics

class InterstitialFullScreenCallback(
    private val onShowed: () -> Unit,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val onDismissed: () -> Unit,
    private val onFailedShow: () -> Unit
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        onShowed.invoke()
        logEventFor(ADS_FROM.START_INTER, firebaseAnalytics, "inner_ads_showed")
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        onDismissed.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // The AdError is not passed to the caller or logged, so only the failure itself is
        // recorded.
        onFailedShow.invoke()
        logEventFor(ADS_FROM.START_INTER, firebaseAnalytics, "inner_ads_error_show")
    }

}
