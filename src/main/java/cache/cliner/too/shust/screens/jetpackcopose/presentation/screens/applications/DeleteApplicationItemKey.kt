package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

/**
 * Maps a list index to the key of the item at that position.
 */
internal fun deleteApplicationItemKey(key: (Any?) -> Any, items: List<*>): (Int) -> Any {
    // The lambda reads items when it runs, so an index outside the list throws
    // IndexOutOfBoundsException.
    return { index -> key(items[index]) }
}
