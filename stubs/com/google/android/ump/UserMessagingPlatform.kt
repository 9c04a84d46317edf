// Stand-in for the consent SDK's UserMessagingPlatform (no consent service here): no consent form
// is ever required, so none is shown and the caller is told so, with no error, on the main thread.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {
    private val consentInformation = ConsentInformation()

    fun getConsentInformation(context: Context) = consentInformation

    fun loadAndShowConsentFormIfRequired(activity: Activity, onDismissed: (FormError?) -> Unit) {
        Handler(Looper.getMainLooper()).post { onDismissed(null) }
    }
}
