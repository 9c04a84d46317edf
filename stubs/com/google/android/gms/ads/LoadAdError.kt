// Stand-in for the ad SDK's LoadAdError (no ad service here): the reason an ad did not load.
package com.google.android.gms.ads

class LoadAdError(message: String) : AdError(message)
