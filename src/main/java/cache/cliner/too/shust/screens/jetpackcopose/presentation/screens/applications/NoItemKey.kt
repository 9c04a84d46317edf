/*
 * A single shared function that ignores its argument and always returns null.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

object NoItemKey: Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
