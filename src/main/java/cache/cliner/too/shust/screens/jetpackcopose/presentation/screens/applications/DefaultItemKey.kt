/*
 * A key selector that returns null for every item, whatever it is.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
