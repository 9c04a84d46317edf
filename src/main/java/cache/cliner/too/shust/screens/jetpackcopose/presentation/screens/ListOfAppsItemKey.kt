/*
 * Turns a key function over index and package into an index-only key lookup.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.content.pm.PackageInfo

class ListOfAppsItemKey(
	private val key: (Int, PackageInfo) -> Any,
	private val items: List<PackageInfo>,
) : (Int) -> Any {
	override fun invoke(index: Int): Any {
		return key(index, items[index])
	}
}
