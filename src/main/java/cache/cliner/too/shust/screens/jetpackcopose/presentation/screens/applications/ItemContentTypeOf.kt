/*
 * Adapts a per-item content-type function to an index lookup: invoke(i) returns
 * contentType(items[i]).
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

class ItemContentTypeOf(
    private val contentType: Function1<Any, Any>,
    private val items: List<Any>
): Function1<Int, Any?> {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
