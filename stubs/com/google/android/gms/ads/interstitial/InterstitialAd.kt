// Stand-in for the ad SDK's InterstitialAd (no ad service here): a load never finds an ad and
// reports the failure to the caller's callback on the main thread, so the app takes its no-ad path.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        fun load(
            context: Context,
            adUnitId: String,
            adRequest: AdRequest,
            callback: InterstitialAdLoadCallback
        ) {
            Handler(Looper.getMainLooper()).post {
                callback.onAdFailedToLoad(LoadAdError("No ad service: no ad for $adUnitId"))
            }
        }
    }
}
