// Stand-in for the ad SDK's AdSize (no ad service here): only the banner size the app asks for.
package com.google.android.gms.ads

class AdSize private constructor() {

    companion object {
        val BANNER = AdSize()
    }
}
