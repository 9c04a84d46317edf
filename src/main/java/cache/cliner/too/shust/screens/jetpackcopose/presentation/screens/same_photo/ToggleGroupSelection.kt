/*
 * Forwards a checkbox state to the view model as a selection change for every Uri in the group.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

import android.net.Uri
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.SameImagesViewModel

internal class ToggleGroupSelection(
    private val viewModel: SameImagesViewModel,
    private val group: List<Uri>
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        viewModel.toggleGroupSelection(group, isChecked)
    }
}
