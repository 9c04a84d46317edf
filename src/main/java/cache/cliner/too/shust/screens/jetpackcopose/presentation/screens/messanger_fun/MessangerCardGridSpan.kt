/*
 * Turns a per-CardItem span function into one that takes the span scope and a grid index, passing
 * the scope on unchanged with the item at that index.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.messanger_fun

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal fun messangerCardGridSpan(
    span: LazyGridItemSpanScope.(CardItem) -> GridItemSpan,
    items: List<CardItem>
): (LazyGridItemSpanScope, Int) -> GridItemSpan {
    return { scope, index -> span(scope, items[index]) }
}
