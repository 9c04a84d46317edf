/*
 * A disposal result whose dispose does nothing, for an effect with no resources to release.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.menu

import androidx.compose.runtime.DisposableEffectResult

class BatteryInfoDisposable: DisposableEffectResult {
    override fun dispose() {
        // Nothing to release.
    }
}
