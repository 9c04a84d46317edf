// Stand-in for the ad SDK's AdRequest (no ad service here): a request that carries nothing.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build() = AdRequest()
    }
}
