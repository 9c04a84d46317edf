/*
 * Turns a per-CardItem content-type function into one that takes a grid index.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.messanger_fun

internal fun messangerCardGridContentType(
    contentType: (CardItem) -> Any?,
    items: List<CardItem>
): (Int) -> Any? {
    return { index -> contentType(items[index]) }
}
