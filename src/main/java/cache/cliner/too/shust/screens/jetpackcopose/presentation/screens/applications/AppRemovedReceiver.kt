package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationItem
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationViewModel

private const val TAG = "RareUseAppsTAG"

/** Adds the size of each removed checked app to the view model's freed total. */
class AppRemovedReceiver(
    private val viewModel: ApplicationViewModel,
    private val activateRemove: MutableState<Boolean>,
    private val checkedApps: State<List<ApplicationItem>>
) : BroadcastReceiver() {
    /**
     * The package name is read from the scheme-specific part of the intent data, as in
     * "package:<name>".
     */
    override fun onReceive(context: Context, intent: Intent) {
        val packageName = intent.data?.schemeSpecificPart

        // This flag is read by the lifecycle collector on the next resume to show the ready
        // display.
        activateRemove.value = true

        Log.d(TAG, "how mg we delete application $packageName ${getAppSize(context, packageName!!)}")
        checkedApps.value.forEach {
            if (it.packageName == packageName) {
                // Size is added once per broadcast. A removed app that is not in checkedApps adds
                // nothing.
                viewModel.incrementRemovedSizeUnUsedApp(it.appSize)
            }
        }
        // Removed after the sizes are read, while the checked list still holds the app.
        viewModel.removeCheckedUnusedApp(packageName.toString())


    }
}
