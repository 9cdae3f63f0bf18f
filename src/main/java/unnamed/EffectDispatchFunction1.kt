/*
 * Serves two callbacks selected by kind, each reading its three captured values under
 * kind-specific casts. Kind 0 runs inside a disposable effect: it registers a back-press callback
 * with a dispatcher bound to a lifecycle owner, and returns the effect's dispose result. Any other
 * kind maps an image painter state, swapping in a placeholder, fallback or error painter when one
 * is given.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.`PredictiveBackHandlerKt$PredictiveBackHandler$lambda$7$lambda$6$$inlined$onDispose$1`
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.LifecycleOwner
import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException

// Each kind selects one of the callbacks sharing this class.
class EffectDispatchFunction1(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val owner = second as LifecycleOwner
                val callback = third as BackHandlerCallback
                p1 as DisposableEffectScope
                // The callback is registered against the owner's lifecycle. The returned dispose
                // result wraps the same callback and is what the effect runs when it leaves
                // composition.
                dispatcher.addCallback(owner, callback)
                return `PredictiveBackHandlerKt$PredictiveBackHandler$lambda$7$lambda$6$$inlined$onDispose$1`(callback)
            }

            else -> {
                val placeholder = first as Painter?
                val fallback = second as Painter?
                val error = third as Painter?
                val state = p1 as AsyncImagePainter.State
                // Loading takes the placeholder. An error caused by NullRequestDataException takes
                // the fallback, and any other error takes the error painter. If the chosen painter
                // is null, or the state is neither Loading nor Error, the state is returned
                // unchanged.
                return when (state) {
                    is AsyncImagePainter.State.Loading ->
                        if (placeholder != null) state.copy(placeholder) else state

                    is AsyncImagePainter.State.Error ->
                        if (state.result.throwable is NullRequestDataException) {
                            if (fallback != null) state.copy(painter = fallback) else state
                        } else {
                            if (error != null) state.copy(painter = error) else state
                        }

                    else -> state
                }
            }
        }
    }
}
