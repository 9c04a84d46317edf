// Stand-in for the ad SDK's InterstitialAdLoadCallback (no ad service here): told whether an
// interstitial loaded; here it is always told that it did not.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}
