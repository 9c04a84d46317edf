/*
 * Builds the index-based content lambda for a lazy list: each index picks an element from items,
 * casts it to ApplicationItem and renders it with applicationItemShow, using a toggle action bound
 * to the view model.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationItem
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationViewModel

internal fun deleteApplicationItemContent(
    items: List<*>,
    viewModel: ApplicationViewModel
): @Composable LazyItemScope.(Int) -> Unit {
    return { index ->
        val item = items[index] as ApplicationItem
        applicationItemShow(item, ToggleAppCheckedAction(viewModel, item))
    }
}
