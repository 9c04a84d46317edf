/*
 * Turns a per-item content-type function into one that takes a list index.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

internal fun deleteApplicationItemContentType(contentType: (Any?) -> Any?, items: List<*>): (Int) -> Any? {
    return { index -> contentType(items[index]) }
}
