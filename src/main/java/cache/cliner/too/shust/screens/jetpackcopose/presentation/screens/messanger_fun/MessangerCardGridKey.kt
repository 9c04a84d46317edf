/*
 * Turns a per-CardItem key function into one that takes a grid index.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.messanger_fun

internal fun messangerCardGridKey(key: (CardItem) -> Any, items: List<CardItem>): (Int) -> Any {
    return { index -> key(items[index]) }
}
