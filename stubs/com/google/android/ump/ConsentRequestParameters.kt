// Stand-in for the consent SDK's ConsentRequestParameters (no consent service here): nothing is
// sent anywhere, so the parameters carry nothing.
package com.google.android.ump

class ConsentRequestParameters private constructor() {

    class Builder {
        fun setTagForUnderAgeOfConsent(underAgeOfConsent: Boolean) = this

        fun build() = ConsentRequestParameters()
    }
}
