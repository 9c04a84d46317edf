package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import android.content.BroadcastReceiver
import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

class ReceiverDisposable(
    private val context: Context,
    private val receiver: BroadcastReceiver
) : DisposableEffectResult {
    /**
     * Undoes the receiver registration when the effect leaves composition. Throws if the receiver
     * was not registered on this same context, so dispose must follow a matching register.
     */
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
