package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.DeadSystemException
import android.util.Log
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ApplicationViewModel @Inject constructor() : ViewModel() {

    private val _allApps = MutableStateFlow<List<ApplicationItem>>(emptyList())
    val allApps: StateFlow<List<ApplicationItem>> = _allApps


    private val _totalSizeOfAllApps = MutableStateFlow(0L)
    val totalSizeOfAllApps: StateFlow<Long> = _totalSizeOfAllApps

    // Total number of available apps (excluding system apps)
    private val _totalCountOfAllApps = MutableStateFlow(0)
    val totalCountOfAllApps: StateFlow<Int> = _totalCountOfAllApps

    // Total apps removed during the current session
    private val _totalAppsRemovedCount = MutableStateFlow(0L)
    val totalAppsRemovedCount: StateFlow<Long> = _totalAppsRemovedCount


    // Track which apps are checked (user-selected for deletion)
    // Currently selected apps
    private val _checkedApps = MutableStateFlow<List<ApplicationItem>>(emptyList())
    val checkedApps: StateFlow<List<ApplicationItem>> = _checkedApps

    // Flag to indicate if apps are being removed
    private val _isRemovingApps = MutableStateFlow(false)
    val isRemovingApps: StateFlow<Boolean> = _isRemovingApps

    // Loading state of the rarely used apps list
    private val _isLoadingRareApps = MutableStateFlow(false)
    val isLoadingRareApps: StateFlow<Boolean> = _isLoadingRareApps

    // List of rarely used apps (not opened in the last 30 days)
    private val _rarelyUsedApps = MutableStateFlow<List<ApplicationItem>>(emptyList())
    val rarelyUsedApps: StateFlow<List<ApplicationItem>> = _rarelyUsedApps

    // Track selected (checked) rarely-used apps in the UI
    private val _checkedUnusedApps = MutableStateFlow<List<ApplicationItem>>(emptyList())
    val checkedUnusedApps: StateFlow<List<ApplicationItem>> = _checkedUnusedApps

    private val _totalRemovedCountUnUsedApp = MutableStateFlow(0L)
    val totalRemovedCountUnUsedApp: StateFlow<Long> = _totalRemovedCountUnUsedApp


    fun incrementRemovedSizeUnUsedApp(value: Long) {
        _totalRemovedCountUnUsedApp.update { current -> current + value }
        Log.d("RemovedCount", "after increment s: $_totalAppsRemovedCount")
    }

    fun restartIncrementSizeUnUsedApp() {
        _totalRemovedCountUnUsedApp.update { 0L }
    }

    // Provides a single place to clear all selections in the main app list UI
    fun uncheckAllAppsInApp() {
        _checkedApps.update { emptyList() }
    }

    // Clears all selections in the "unused apps" UI list
    fun uncheckAppInUnUsedApp() {
        _checkedUnusedApps.update { emptyList() }
    }

    fun incrementRemovedCount(value: Long) {
        _totalAppsRemovedCount.update { current -> current + value }
        Log.d("RemovedCount", "after increment s: $_totalAppsRemovedCount")
    }

    fun restartIncrement() {
        _totalAppsRemovedCount.update { 0L }
    }

    // Toggles the checked (selected) state of an application in the main list.

    fun toggleAppChecked(applicationItem: ApplicationItem) {
        _checkedApps.update { current ->
            if (current.contains(applicationItem)) {
                current - applicationItem // remove
            } else {
                current + applicationItem.copy(isChecked = true) // add
            }
        }
        toggleAppCheckedState(applicationItem.packageName)
    }

    // Toggles the checked (selected) state of an application in the rarely-used apps list.

    fun toggleUnUsedApp(applicationItem: ApplicationItem) {
        val isChecked = _checkedUnusedApps.value.any { it.packageName == applicationItem.packageName }
        val newCheckedState = !isChecked

        _checkedUnusedApps.update { current ->
            if (newCheckedState) {
                current + applicationItem.copy(isChecked = true)
            } else {
                current.filter { it.packageName != applicationItem.packageName }
            }
        }
        updateRarelyUsedAppCheckState(applicationItem.packageName, newCheckedState)
    }

    // Removes a checked unused app from both checked and rarely-used lists.

    fun removeCheckedUnusedApp(packageName: String) {
        _checkedUnusedApps.update { it.filter { app -> app.packageName != packageName } }
        _rarelyUsedApps.update { it.filter { app -> app.packageName != packageName } }
    }

    // Removes an app from checked and main list when unchecked in the main applications UI, and
    // recomputes the size and count totals.
    fun removeAppsUncheck(packageName: String) {
        _checkedApps.update { it.filter { it.packageName != packageName } }
        _allApps.update { it.filter { app -> app.packageName != packageName } }
        _totalSizeOfAllApps.value = _allApps.value.sumOf { app -> app.appSize }
        _totalCountOfAllApps.value = _allApps.value.size
    }

    // Updates the checked state for a specific app in the rarely-used apps list.
    fun updateRarelyUsedAppCheckState(packageName: String, isChecked: Boolean) {
        _rarelyUsedApps.value = _rarelyUsedApps.value.map { app ->
            if (app.packageName == packageName) {
                app.copy(isChecked = isChecked)
            } else {
                app
            }
        }
    }

    /**
     * Triggers the system uninstall dialog for each checked app in the main applications UI.
     * Removes the app from the displayed list if it is no longer installed.
     */
    fun removeCheckedApps(context: Context) {
        // Each checked app gets its own system uninstall dialog. The dialogs are started one after
        // another without waiting, so the user sees them stacked.
        var count = 0;
        val checkedApps = _checkedApps.value
        _isRemovingApps.value = true;
        checkedApps.forEach {

            context.startActivity(
                Intent(Intent.ACTION_DELETE, "package:${it.packageName}".toUri()).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    count++;
                }

            )
            // The package is looked up right after its dialog is started, before the user answers,
            // so only a package that is already gone leaves the list here. An uninstall the user
            // confirms reaches the screen as a PACKAGE_REMOVED broadcast, whose receiver calls
            // removeAppsUncheck.
            try {
                context.packageManager.getPackageInfo(it.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                // App successfully uninstalled (not found)
                // Remove from allApps list and recalculate total size
                _allApps.value = allApps.value.filter { app -> app.packageName != it.packageName }
                _totalSizeOfAllApps.value = _allApps.value.sumOf { app -> app.appSize }
                _totalCountOfAllApps.value = _allApps.value.size

            }

        }
        // The counter is only reached if every startActivity call returned, so the flag is cleared
        // only when a dialog was started for every checked app.
        if (checkedApps.size == count) {
            _isRemovingApps.value = false
        }
    }


    /**
     * Removes all apps that are checked from the rarely-used apps list by triggering
     * system uninstall dialogs and updating the internal list if removal succeeds.
     */
    fun removeCheckedUnUsedApps(context: Context) {
        var count = 0
        val checkedApps = _checkedUnusedApps.value
        checkedApps.forEach {

            context.startActivity(
                Intent(Intent.ACTION_DELETE, "package:${it.packageName}".toUri()).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    count++
                }
            )
            // Only a package that is already gone leaves the lists here; a confirmed uninstall
            // reaches the screen as a PACKAGE_REMOVED broadcast, whose receiver calls
            // removeCheckedUnusedApp.
            try {
                context.packageManager.getPackageInfo(it.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                // App successfully uninstalled — remove from lists
                _rarelyUsedApps.value = _rarelyUsedApps.value.filter { app -> app.packageName != it.packageName }
                _checkedUnusedApps.value = _checkedUnusedApps.value.filter { app -> app.packageName != it.packageName }
            }
        }
        // Adds the number of dialogs started, whether or not the user confirmed any uninstall.
        _totalRemovedCountUnUsedApp.value = _totalRemovedCountUnUsedApp.value + count
        Log.d("lkasjeroijoijeorqj","this function over::")
    }

    /**
     * Toggles the checked state of a specific app by its package name in the main app list.
     */
    fun toggleAppCheckedState(packageName: String) {
        val updatedList = _allApps.value.map { app ->
            if (app.packageName == packageName) {
                app.copy(isChecked = !app.isChecked)
            } else {
                app
            }
        }
        _allApps.value = updatedList
    }

    /**
     * Loads all non-system installed apps along with their sizes.
     * Updates the UI state with total app count and cumulative size.
     * Runs asynchronously using viewModelScope.
     */


    fun loadVisibleApps(context: Context) {

        // The package query, label, icon and file-size reads run on the IO dispatcher, off the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) {

            try {
                val pm = context.packageManager

                // If the package query fails, an empty list is used. That clears the app list and
                // sets the size and count totals to 0.
                val packageInfos = try {
                    pm.getInstalledPackages(0)
                } catch (e: RuntimeException) {
                    Log.e("AppViewModel", "Failed to get installed packages", e)
                    emptyList()
                }

                // System apps and apps without a label are skipped. A failure on one package drops
                // only that package, not the whole load.
                val list = packageInfos.mapNotNull { packageInfo ->
                    try {
                        val applicationInfo = packageInfo.applicationInfo
                        val isSystemApp = applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
                        if (isSystemApp) return@mapNotNull null

                        val applicationName = applicationInfo.loadLabel(pm)?.toString() ?: return@mapNotNull null
                        val applicationIcon: Drawable = applicationInfo.loadIcon(pm)
                        val appSize = getAppSize(packageInfo, context)

                        ApplicationItem(
                            packageName = packageInfo.packageName,
                            appName = applicationName,
                            appIcon = applicationIcon,
                            appSize = appSize
                        )
                    } catch (e: Exception) {
                        Log.e("AppViewModel", "Failed to load app info for ${packageInfo.packageName}", e)
                        null
                    }
                }

                _allApps.value = list
                _totalSizeOfAllApps.value = list.sumOf { it.appSize }
                _totalCountOfAllApps.value = list.size

            } catch (e: DeadSystemException) {
                Log.e("AppViewModel", "System died during app loading", e)
            } catch (e: Exception) {
                Log.e("AppViewModel", "Unexpected error while loading apps", e)
            }
        }
    }


    /**
     * Opens the system uninstall dialog for each app in the provided list, then removes those
     * apps from the displayed list and recalculates the size and count totals.
     */
    fun removeApps(context: Context, appsToRemove: List<ApplicationItem>) {
        appsToRemove.forEach { app ->


            val intent = Intent(Intent.ACTION_DELETE, "package:${app.packageName}".toUri())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        _allApps.value = _allApps.value.filterNot { it.packageName in appsToRemove.map { app -> app.packageName } }
        _totalSizeOfAllApps.value = _allApps.value.sumOf { it.appSize }
        _totalCountOfAllApps.value = _allApps.value.size
    }

    // Helper function to get app size in bytes

    private fun getAppSize(packageInfo: PackageInfo, context: Context): Long {
        return try {
            val file = File(packageInfo.applicationInfo.sourceDir)
            file.length()
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Finds non-system apps that haven't been used in the last 30 days.
     * Uses [UsageStatsManager] to get the last usage time of each app.
     * Runs on IO dispatcher and updates [_rarelyUsedApps] flow with loading state.
     */


    fun loadRarelyUsedApps(context: Context) {
        _isLoadingRareApps.value = true
        Log.d("slkjroiqjeiro ", "work out")
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    Log.d("slkjroiqjeiro ", "work in")

                    val pm = context.packageManager
                    val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                    val packages = pm.getInstalledPackages(0)

                    // The cutoff is now minus 2,592,000,000 ms (30 × 86,400,000). Any app whose
                    // latest use is earlier than that, or unknown, is listed as rare.
                    val thirtyDaysInMillis = TimeUnit.DAYS.toMillis(30)
                    val currentTime = System.currentTimeMillis()
                    val cutoffTime = currentTime - thirtyDaysInMillis

                    // Daily buckets over the past 365 days give several entries per package. A
                    // package with no entry in that window counts as last used at 0.
                    val usageStatsList = usageStatsManager.queryUsageStats(
                        UsageStatsManager.INTERVAL_DAILY,
                        currentTime - TimeUnit.DAYS.toMillis(365),
                        currentTime
                    ) ?: emptyList()


                    // Latest usage time per package
                    val statsMap: Map<String, Long> =
                        usageStatsList.groupBy { it.packageName }
                            .mapValues { it.value.maxOfOrNull { stat -> stat.lastTimeUsed } ?: 0L }


                    // Each non-system package gets its own async child on the IO dispatcher.
                    // toList starts them all before awaitAll, which keeps the original package
                    // order.
                    val rareApps = packages
                        .asSequence()
                        .filter { pkg -> (pkg.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }
                        .map { packageInfo ->
                            async {
                                val pkgName = packageInfo.packageName
                                val lastUsed = statsMap[pkgName] ?: 0L
                                if (lastUsed < cutoffTime) {
                                    ApplicationItem(
                                        packageName = pkgName,
                                        appName = packageInfo.applicationInfo.loadLabel(pm).toString(),
                                        appIcon = packageInfo.applicationInfo.loadIcon(pm),
                                        appSize = getAppSize(packageInfo, context),
                                        lastUsed = lastUsed
                                    )
                                } else null
                            }
                        }
                        .toList()
                        .awaitAll()
                        .filterNotNull()

                    _rarelyUsedApps.value = rareApps

                } catch (e: Exception) {
                    Log.e("AppViewModel", "Failed to load rarely used apps", e)
                }
            }

            // Runs after withContext returns, including after a caught failure, so the loading
            // flag is always reset. In that case the previous rare list is kept.
            _isLoadingRareApps.value = false
        }
    }


}
