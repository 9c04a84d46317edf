// Stand-in for the ad SDK's banner AdView (no ad service here): an empty view, also inflatable
// from XML, whose load finds no ad, so it stays blank.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var adUnitId: String = ""

    fun setAdSize(adSize: AdSize) {
        // No banner is ever drawn, so the size changes nothing.
    }

    fun loadAd(adRequest: AdRequest) {
        // No ad service exists here: nothing is loaded and the view stays empty.
    }

    fun destroy() {
        // Nothing was loaded, so there is nothing to release.
    }
}
