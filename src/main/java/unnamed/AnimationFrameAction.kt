/*
 * Adapts a frame callback to a (Long) -> Unit, passing each frame time to SuspendAnimationKt.b
 * together with the captured target value, animation, state and per-frame block.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SuspendAnimationKt
import kotlin.jvm.internal.Ref

class AnimationFrameAction<T, V : AnimationVector>(
    private val scopeRef: Ref.ObjectRef<AnimationScope<T, V>?>,
    private val targetValue: Float,
    private val animation: Animation<T, V>,
    private val animationState: AnimationState<T, V>,
    private val onFrame: AnimationScope<T, V>.() -> Unit
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        // The shared reference must be filled before the first frame arrives, because a null
        // element throws NullPointerException.
        val scope = scopeRef.element!!
        SuspendAnimationKt.b(scope, frameTime, targetValue, animation, animationState, onFrame)
    }
}
