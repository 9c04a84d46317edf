/*
 * Turns a per-item key function into an index lookup that returns key(items[index]).
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

class ItemKeyOf(
    private val key: Function1<Any, Any>,
    private val items: List<Any>
): Function1<Int, Any?> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
