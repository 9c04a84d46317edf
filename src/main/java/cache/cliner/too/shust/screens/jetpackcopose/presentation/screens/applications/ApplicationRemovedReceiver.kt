/*
 * Handles a broadcast whose data URI names a package by recording that a removal happened,
 * counting the broadcast, and adding the app's size to the view model's tally when that package is
 * among the checked items. The work runs in the lifecycle owner's coroutine scope, so the state
 * writes happen on the main thread and stop if that scope is cancelled. The activateRemove flag
 * set here is read and cleared later by ResumeRemovalWork.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationItem
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationViewModel

import kotlinx.coroutines.launch

private const val TAG = "DeleteApplicationFunTAG123"

class ApplicationRemovedReceiver(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ApplicationViewModel,
    private val activateRemove: MutableState<Boolean>,
    private val howManyDeletedApps: MutableState<Int>,
    private val checkedItems: State<List<ApplicationItem>>
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        lifecycleOwner.lifecycleScope.launch {
            // For a URI such as package:com.example.app this is com.example.app; with no data it
            // is null and no checked item matches.
            val packageName = intent.data?.schemeSpecificPart
            activateRemove.value = true
            Log.d(
                TAG,
                "After delete broadcast after: ${activateRemove.value}"
            )
            // Counts every broadcast received, even when the package is not in the checked list.
            howManyDeletedApps.value++
            checkedItems.value.forEach { app ->
                if (app.packageName == packageName) {
                    // Runs once per matching entry, so a package listed twice adds its size twice.
                    viewModel.incrementRemovedCount(app.appSize)

                }
            }
            // Removed after the sizes are read, while the checked list still holds the app.
            viewModel.removeAppsUncheck(packageName.toString())

        }
    }

}
