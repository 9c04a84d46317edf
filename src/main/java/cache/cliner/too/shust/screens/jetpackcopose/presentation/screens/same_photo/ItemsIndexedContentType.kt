/*
 * Content-type lookup by index that always returns null, but still indexes items, so an
 * out-of-range index throws.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

private class ItemsIndexedContentType<T>(
    private val items: List<T>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Items carry no content type
        items[index]
        return null
    }
}
