/*
 * A disposal result with an empty dispose, returned by an effect that has nothing to clean up.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.menu

import androidx.compose.runtime.DisposableEffectResult

class BatteryStatusDisposable: DisposableEffectResult {
    override fun dispose() {
        // Nothing to release.
    }
}
