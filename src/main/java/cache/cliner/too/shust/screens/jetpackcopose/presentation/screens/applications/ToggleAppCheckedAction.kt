/*
 * Wraps one app's checked toggle as a no-argument function that can be handed to a click handler;
 * each call passes that app to the view model's toggleAppChecked.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationItem
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationViewModel

class ToggleAppCheckedAction(
    private val viewModel: ApplicationViewModel,
    private val app: ApplicationItem
) : () -> Unit {
    override fun invoke() {
        viewModel.toggleAppChecked(
            app
        )
    }
}
