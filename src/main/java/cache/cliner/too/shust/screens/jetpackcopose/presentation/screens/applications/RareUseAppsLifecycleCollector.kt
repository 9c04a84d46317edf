/*
 * Ties the rarely-used-apps list to the screen lifecycle. Each time the owner resumes, it runs a
 * one-time first load once usage access is granted. After two seconds it turns a pending removal
 * into the ready display, and if deletions were flagged it unchecks apps and reloads the list. It
 * shares its MutableState flags with other code; for example, AppRemovedReceiver sets
 * activateRemove. collect suspends until the lifecycle is destroyed, so it must run in a
 * coroutine.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private const val TAG = "RareUseAppsTAG"

class RareUseAppsLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ApplicationViewModel,
    private val context: Context,
    private val activateRemove: MutableState<Boolean>,
    private val showReadyDisplay: MutableState<Boolean>,
    private val wedeletesState: MutableState<Boolean>,
    private val isInitialized: MutableState<Boolean>
) {
    // Runs each time the lifecycle reaches RESUMED, e.g. after returning from the uninstall screen.
    suspend fun collect() {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // isInitialized limits the first load to one run across repeated resumes; like the
            // screen's own load, it waits for usage access.
            if (!isInitialized.value && isUsageDataAccessGranted(context)) {
                viewModel.loadRarelyUsedApps(context)
                isInitialized.value = true
            }
            // If the owner pauses during this wait, repeatOnLifecycle cancels the block, so the
            // flags below stay set and are handled on the next resume.
            delay(2000)
            if (activateRemove.value) {
                activateRemove.value = false
                showReadyDisplay.value = true
            }
            if (!wedeletesState.value) {
                Log.d("WEdeletedSome", "this is false: $wedeletesState")
            } else {
                viewModel.uncheckAppInUnUsedApp()
                withContext(coroutineContext) {
                    viewModel.loadRarelyUsedApps(context)
                }
                wedeletesState.value = false
                Log.d(TAG, "on resume in wedeletesState!!!")
            }
        }
    }
}
