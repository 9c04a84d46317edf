// Stand-in for the ad SDK's AdError (no ad service here): the reason an ad failed.
package com.google.android.gms.ads

open class AdError(val message: String)
