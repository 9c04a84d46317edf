/*
 * Scrolls a lazy list back by one item with animation, on the given coroutine scope.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

internal class ScrollToPreviousItem(
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        // The animated scroll suspends, so it runs in a launched coroutine and invoke returns at
        // once.
        scope.launch {
            val currentIndex = listState.firstVisibleItemIndex
            val previousIndex = max(0, currentIndex - 1)
            listState.animateScrollToItem(previousIndex)
        }
    }
}
