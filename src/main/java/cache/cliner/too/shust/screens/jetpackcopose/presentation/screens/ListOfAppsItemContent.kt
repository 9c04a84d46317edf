/*
 * Renders one row of a lazy list of packages, wrapping the app item in enter and exit animations
 * driven by a shared visibility map. Tapping a row calls emulateClick with the same map, flag and
 * scope that the emulation loop passes, so either path acts on the same shared state. Each row
 * finds its package by index, so the list given here must be the one the lazy list counts.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.content.pm.PackageInfo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.AppItem
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.AppListViewModel

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope

class ListOfAppsItemContent(
	private val items: List<PackageInfo>,
	private val visibleStates: SnapshotStateMap<PackageInfo, Boolean>,
	private val removeAnimation: MutableState<Boolean>,
	private val coroutineScope: CoroutineScope,
	private val viewModel: AppListViewModel,
	private val firebaseApp: FirebaseAnalytics,
) {
	@Composable
	fun invoke(scope: LazyItemScope, index: Int) {
		// An index outside items throws.
		val item = items[index]
		// On its first render a package is recorded as visible, so a package missing from the map
		// appears instead of staying hidden. An entry that is already false is kept.
		val visible = visibleStates.getOrPut(item) { true }
		
		// Entry slides in from the right over 300 ms, and exit slides out to the left over 500 ms.
		// Offsets are full widths: a 400 px row enters from x=400 and leaves toward x=-400.
		AnimatedVisibility(
			visible = visible,
			enter = slideInHorizontally(
				initialOffsetX = { it },
				animationSpec = tween(300)
			) + fadeIn(tween(300)),
			exit = slideOutHorizontally(
				targetOffsetX = { -it },
				animationSpec = tween(500)
			) + fadeOut(tween(500))
		) {
			// The whole full-width row is the tap target.
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.clickable(onClick = {
						emulateClick(removeAnimation, visibleStates, coroutineScope, item)
					}),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top
			) {
				// Taps go through the Row's clickable, so onClickOk is left empty.
				AppItem(
					packageInfo = item,
					viewModel = viewModel,
					firebaseAnalytics = firebaseApp,
					jet = ScreensJet.ScanningScreen,
					onClickOk = {}
				)
			}
		}
	}
}
