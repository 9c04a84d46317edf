/*
 * Key lookup by index that passes the index and the item at that index to key.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

private class ItemsIndexedKey<T>(
    private val key: (Int, Any?) -> Any?,
    private val items: List<T>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
