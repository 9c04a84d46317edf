// Stand-in for the ad SDK's FullScreenContentCallback (no ad service here): the events of a
// shown full-screen ad, which never comes, so nothing calls them.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}

    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
