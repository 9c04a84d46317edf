/*
 * Runs a loop that, each time the lifecycle owner reaches RESUMED, waits two seconds and then
 * applies pending flags. A removal recorded by ApplicationRemovedReceiver turns on the ready
 * display, and a pending delete state makes the view model uncheck all apps and reload the visible
 * ones. run suspends until the lifecycle is destroyed, so it must be called from a coroutine that
 * may stay suspended that long.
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

private const val TAG = "DeleteApplicationFunTAG123"

class ResumeRemovalWork(
    private val lifecycleOwner: LifecycleOwner,
    private val activateRemove: MutableState<Boolean>,
    private val showReadyDisplay: MutableState<Boolean>,
    private val wedeletesState: MutableState<Boolean>,
    private val viewModel: ApplicationViewModel,
    private val context: Context
) {
   suspend fun run(){
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            Log.d(TAG, "this is on resume work ${activateRemove.value}")
            // The block is cancelled when the owner drops below RESUMED, so leaving within these
            // two seconds skips both checks until the next resume.
            delay(2_000)
            if (activateRemove.value) {
                Log.d(TAG, "activate Remove ${activateRemove.value}")
                showReadyDisplay.value = true
                activateRemove.value = false
            }
            if (wedeletesState.value) {
                viewModel.uncheckAllAppsInApp()
                viewModel.loadVisibleApps(context)
                // Cleared so the reload happens once per pending delete, not on every later
                // resume.
                wedeletesState.value = false

            }


        }
    }

}
