/*
 * Feeds each change of an offset state into an animatable, running until the calling coroutine is
 * cancelled. snapshotFlow turns reads of the state into a flow of distinct values, and
 * CardOffsetCollector chooses per value whether to animate or snap, launching animations in this
 * scope.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.CardOffsetAnimationEffect(
    offsetState: State<Offset>,
    offsetAnimatable: Animatable<Offset, AnimationVector2D>
) {
    snapshotFlow { offsetState.value }.collect(CardOffsetCollector(offsetAnimatable, this))
}
