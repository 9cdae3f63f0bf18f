/*
 * Supplies a no-op semantics block and a converter from a two-dimensional animation vector to an
 * Offset.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val emptySemantics: SemanticsPropertyReceiver.() -> Unit = {}

/**
 * v1 becomes x and v2 becomes y.
 */
internal val vectorToOffset: (AnimationVector2D) -> Offset = { vector ->
    Offset(vector.v1, vector.v2)
}
