/*
 * Lists installed packages through the injected Context's PackageManager and keeps only those
 * without the system flag.
 */
package cache.cliner.too.shust.screens.jetpackcopose.data.repository

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo

import javax.inject.Inject

class AppSettingsRepository @Inject constructor(private val context: Context) {

    fun getInstalledApps(): List<PackageInfo> {
        // Flags 0 asks for no extra package details such as activities or permissions.
        val installedPackages = context.packageManager.getInstalledPackages(0)
        return installedPackages.filter { packageInfo ->
            // Filter out system apps
            packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0
        }
    }

}
