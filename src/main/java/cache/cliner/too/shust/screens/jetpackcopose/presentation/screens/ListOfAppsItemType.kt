package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.content.pm.PackageInfo

/**
 * Every valid index maps to null, so all items share one content type.
 */
class ListOfAppsItemType(
	private val items: List<PackageInfo>,
) : (Int) -> Any? {
	// Items have no content type; the lookup only checks the index.
	override fun invoke(index: Int): Any? {
		items[index]
		return null
	}
}
