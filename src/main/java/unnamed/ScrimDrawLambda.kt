package unnamed

import androidx.compose.material3.`_access$Scrim_3J_VO9M$lambda$10`
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws the scrim rectangle with its animated alpha clamped to the range 0..1. */
class ScrimDrawLambda(
    private val scrimColor: Color,
    private val scrimAlpha: State<Float>
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        // Clamping keeps any value outside 0..1 from reaching drawRect; for example, 1.2 is drawn
        // as 1.
        val alpha = `_access$Scrim_3J_VO9M$lambda$10`(scrimAlpha).coerceIn(0f, 1f)
        scope.drawRect(color = scrimColor, alpha = alpha)
    }
}
