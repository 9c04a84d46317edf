/*
 * Renders one group of matching images as a lazy-list item. It draws a header with a group-wide
 * checkbox and a label, then a gray divider, then a horizontally scrolling row of the group's
 * thumbnails with left and right arrow overlays. The checkbox state is derived from the shared
 * selection map. Toggling and the per-image content are handed to ToggleGroupSelection and
 * ImagesRowContent along with the view model. One scroll state created here is shared by the row
 * and both arrow click handlers.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.MiddleBodyText
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.SameImagesViewModel
import kotlinx.coroutines.CoroutineScope

class GroupRowItem(
    private val items: List<List<Uri>>,
    private val selectedImages: MutableMap<Uri, Boolean>,
    private val viewModel: SameImagesViewModel,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // i must be a valid index into items; an out-of-range index makes items[i] throw.
        val group: List<Uri> = items[i]
        // Groups with zero or one image emit nothing, so only groups with at least two images take
        // up space in the list.
        if (group.size > 1){
            // A URI missing from the map counts as unselected; for example, a group of 3 with two
            // true entries gives false, so the header checkbox shows unchecked.
            val allSelected = group.all { selectedImages[it] == true }
            // Remembered inside this item, so each group keeps its own scroll position, which the
            // LazyRow and both arrow handlers read and move.
            val listState = rememberLazyListState()
            Column(
                modifier = Modifier.padding(vertical = 8.dp)
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = allSelected,
                        onCheckedChange = ToggleGroupSelection(viewModel, group)
                    )
                    // i is zero-based, so the group at index 0 is shown as "Group: 1".
                    MiddleBodyText("Group: ${i + 1}", color = Color.Black)
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(Color.Gray)
                )
                // The Box stacks the arrow icons over the row's two ends. In each icon's modifier,
                // clickable comes before padding, so the whole 32dp square is the touch target
                // while the padding only insets the drawn arrow.
                Box(modifier = Modifier.fillMaxWidth()) {
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth(),
                        state = listState,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // ImagesRowContent is built from the same group and selection map and then
                        // invoked on this LazyListScope to emit the row's items.
                        ImagesRowContent(
                            group,
                            selectedImages,
                            viewModel
                        )(this)
                    }
                    //Left arrow
                    Icon(
                        painter = painterResource(R.drawable.hint_arrow_left),
                        contentDescription = "Scroll Left",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .size(32.dp)
                            .clickable (onClick = ScrollToPreviousItem(coroutineScope, listState))
                            .padding(start = 8.dp)
                            .alpha(0.7f),
                        tint = Color.White
                    )
                    // Right arrow
                    Icon(
                        painter = painterResource(R.drawable.hint_arrow_right),
                        contentDescription = "Scroll Right",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(32.dp)
                            .clickable(onClick = ScrollToNextItem(coroutineScope, listState))
                            .padding(end = 8.dp)
                            .alpha(0.7f),
                        tint = Color.White
                    )
                }
            }
        }

    }
}
