/*
 * Disposable-effect body that ties an ExoPlayer to a lifecycle. It builds an observer from the
 * player, the current playing flag, the start and stop actions and autoPlay, registers that
 * observer, and removes it when the effect is disposed.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import com.callarix.ui_smart_search.ui.compose.getExoPlayerLifecycleObserver

class ExoPlayerEffectLambda(
    private val exoPlayer: ExoPlayer,
    private val startAction: () -> Unit,
    private val stopAction: () -> Unit,
    private val autoPlay: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val playingState: MutableState<Boolean>
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        val scope = p1 as DisposableEffectScope
        val observer = getExoPlayerLifecycleObserver(
            exoPlayer,
            playingState.value,
            { playingState.value = it },
            startAction,
            stopAction,
            autoPlay
        )
        lifecycleOwner.lifecycle.addObserver(observer)
        return scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
