package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToNextItem(
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val currentIndex = listState.firstVisibleItemIndex
            // Clamped to the last index: with 5 items and index 4 visible, 5 becomes 4. With no
            // items it stays at 0, since a negative index throws.
            val nextIndex = minOf(listState.layoutInfo.totalItemsCount - 1, currentIndex + 1).coerceAtLeast(0)
            listState.animateScrollToItem(nextIndex)
        }
    }
}
