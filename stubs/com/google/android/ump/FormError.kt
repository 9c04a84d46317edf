// Stand-in for the consent SDK's FormError (no consent service here): why a consent step failed.
package com.google.android.ump

class FormError(val message: String)
