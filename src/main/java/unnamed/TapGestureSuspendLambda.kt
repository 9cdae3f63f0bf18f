package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Waits for tap gestures and invokes [onTap] on each tap. */
public class TapGestureSuspendLambda(private val onTap: () -> Unit) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // detectTapGestures keeps looping over gestures, so this call suspends until the pointer
        // input is cancelled.
        scope.detectTapGestures(onTap = { onTap() })
    }
}
