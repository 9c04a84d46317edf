/*
 * A no-argument callback bound to one application: each call logs the current checkedApps list,
 * then asks the view model to toggle that app.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import android.util.Log
import androidx.compose.runtime.State
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationItem
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationViewModel

class ToggleUnusedAppAction(
    private val viewModel: ApplicationViewModel,
    private val app: ApplicationItem,
    private val checkedApps: State<List<ApplicationItem>>
): Function0<Unit> {
    override fun invoke() {
        // checkedApps.value is read when the callback runs, not when the action is built.
        Log.d("sjoejroiqijeior", " ${checkedApps.value}")
        viewModel.toggleUnUsedApp(app)
    }
}
