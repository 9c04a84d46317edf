/*
 * Renders a row of images for one group: each position in group becomes an ItemImages entry with
 * the same selection map and view model.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.SameImagesViewModel

internal class ImagesRowContent(
    private val group: List<Uri>,
    private val selectedImages: Map<Uri, Boolean>,
    private val viewModel: SameImagesViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // With no key, items are tracked by position, so reordering group moves state with the
        // index.
        lazyRow.items(count = group.size, key = null, contentType = { null }) {
            val uri = group[it]
            ItemImages(uri = uri, selectedImages = selectedImages, group = group, viewModel = viewModel)
        }
    }
}
