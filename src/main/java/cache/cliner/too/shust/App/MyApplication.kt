/*
 * The application class; its base builds the component and injects it.
 */
package cache.cliner.too.shust.App

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication()
