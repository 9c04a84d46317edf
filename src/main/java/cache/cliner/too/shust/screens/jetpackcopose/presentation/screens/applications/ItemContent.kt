/*
 * Renders the list entry at a given index as a RarelyUsedAppItem and hands it a
 * ToggleUnusedAppAction built for that same entry as its checkedBox callback.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationItem
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationViewModel

class ItemContent(
    private val items: List<Any>,
    private val viewModel: ApplicationViewModel,
    private val checkedApps: State<List<ApplicationItem>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every element of items must be an ApplicationItem, or the cast throws
        // ClassCastException; an index outside the list throws IndexOutOfBoundsException.
        RarelyUsedAppItem(
            item = items[index] as ApplicationItem,
            checkedBox = ToggleUnusedAppAction(
                viewModel = viewModel,
                items[index] as ApplicationItem,
                checkedApps = checkedApps
            )
        )
    }
}
