/*
 * Steps through a fixed list of packages. For each one it passes the shared animation flag, the
 * visibility map and the scope to emulateClick, with a pause between calls.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.content.pm.PackageInfo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ListOfAppsEmulateLoop(
	private val limitedApps: List<PackageInfo>,
	private val removeAnimation: MutableState<Boolean>,
	private val visibleStates: SnapshotStateMap<PackageInfo, Boolean>,
	private val coroutineScope: CoroutineScope,
) {
	// Emulates a click on each app in turn, one every 500 ms.
	suspend fun emulateAll() {
		// emulateAll suspends, so it must run in a coroutine. Total time is the list size times
		// 500 ms; for example, four apps take about two seconds. Cancelling the coroutine stops
		// the loop at the current delay.
		limitedApps.forEach { item ->
			emulateClick(removeAnimation, visibleStates, coroutineScope, item)
			delay(500)
		}
	}
}
