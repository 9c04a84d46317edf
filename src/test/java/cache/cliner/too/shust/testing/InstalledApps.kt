package cache.cliner.too.shust.testing

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf

/** Installs the app [name] with an apk of [megabytes] MB; this app's own apk is emptied, so sizes count the installed apps only. */
fun installApp(name: String, megabytes: Int, label: String = name, system: Boolean = false) {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val pm = shadowOf(context.packageManager)
    pm.getInternalMutablePackageInfo(context.packageName).applicationInfo!!.sourceDir = MediaStoreRows.file(context.filesDir, "own.apk", 0).path
    pm.installPackage(PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().apply {
            packageName = name
            nonLocalizedLabel = label
            sourceDir = MediaStoreRows.file(context.filesDir, "$name.apk", megabytes shl 20).path
            if (system) flags = ApplicationInfo.FLAG_SYSTEM
        }
    })
}

/** Installs "App 01".."App <count>" (app i: i MB) and then a larger system app, "System". */
fun installApps(count: Int) = (1..count + 1).forEach {
    installApp("app%02d".format(it), it, if (it > count) "System" else "App %02d".format(it), system = it > count)
}
