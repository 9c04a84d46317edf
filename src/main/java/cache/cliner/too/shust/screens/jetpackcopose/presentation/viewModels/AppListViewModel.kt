/*
 * Keeps a screen's list of installed packages plus two UI flags. Construction starts a background
 * load from the repository, and the result lands in a StateFlow. The size sum and removal both
 * work on that list, so they see an empty list until the load finishes. As a lifecycle observer,
 * it turns the settings-redirect flag into a one-shot ad signal on resume.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels

import android.content.Context
import android.content.pm.PackageInfo
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cache.cliner.too.shust.screens.jetpackcopose.data.repository.AppSettingsRepository
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.getAppSizeInMB

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AppListViewModel @Inject constructor(
private val appSetRep: AppSettingsRepository

) : ViewModel() , DefaultLifecycleObserver{

    private val _installedApps = MutableStateFlow<List<PackageInfo>>(emptyList())
    val installedApps: StateFlow<List<PackageInfo>> get() = _installedApps


    val _shouldShowAd =  MutableLiveData(false)
    val shouldShowAd : LiveData<Boolean> = _shouldShowAd
    var wasRedirectedToSettings: Boolean = false

    val _showLoad = MutableLiveData(false)
    val showLoad : LiveData<Boolean> = _showLoad

    init {
        loadInstalledApps()
    }

    fun loadInstalledApps() {

        viewModelScope.launch(Dispatchers.IO) {
            val apps = appSetRep.getInstalledApps()
            // The list is assigned on Main so collectors receive it in one step, and calling the
            // load again replaces the list rather than adding to it.
            withContext(Dispatchers.Main) {
                _installedApps.value = apps
            }
        }

    }

    /**
     * Adds up to the first ten entries and returns "0" when the list is empty or not loaded yet.
     * The total is truncated to Int before formatting, for example 12 + 30 + 7 gives "49".
     */
    fun  getTotalSizeOfFirst10Apps(context: Context) : String {
        var totsl = 0L

        _installedApps.value.take(10).forEach {
            Log.d("dlsajfio", "total list: " + totsl )
            totsl += getAppSizeInMB(it, context = context)
        }
        Log.d("dlsajfio", "total size: " + totsl )
        return totsl.toInt().toString()
    }

    fun removeApp(packageInfo: PackageInfo) {
        // Copying produces a new list instance so the StateFlow emits; remove drops only the first
        // equal entry.
        val list = _installedApps.value.toMutableList()
        list.remove(packageInfo)
        _installedApps.value = list
    }

       fun showLoad(value : Boolean) {
            _showLoad.value  = value
       }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Coming back from the settings screen triggers the ad once
        if (wasRedirectedToSettings) {
            _shouldShowAd.value = true
            // Clearing the redirect flag stops later resumes from raising the ad again, but the ad
            // flag itself stays true here.
            wasRedirectedToSettings = false
        }
    }
}
