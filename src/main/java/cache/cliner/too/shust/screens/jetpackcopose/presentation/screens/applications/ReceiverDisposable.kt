package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

class ReceiverDisposable(
    private val context: Context,
    private val receiver: ApplicationRemovedReceiver
) : DisposableEffectResult {
    /**
     * Undoes the receiver registration when the effect leaves composition.
     */
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
