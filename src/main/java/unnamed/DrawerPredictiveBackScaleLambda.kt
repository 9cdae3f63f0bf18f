/*
 * Graphics-layer block that scales a drawer during a predictive back gesture. Material3 helpers
 * derive both axis scales from the back state.
 */
package unnamed

import androidx.compose.material3.DrawerPredictiveBackState
import androidx.compose.material3.calculatePredictiveBackScaleX
import androidx.compose.material3.calculatePredictiveBackScaleY
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class DrawerPredictiveBackScaleLambda(private val state: DrawerPredictiveBackState, private val originAtEnd: Boolean) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(p1: GraphicsLayerScope) {
        p1.scaleX = calculatePredictiveBackScaleX(p1, this.state)
        p1.scaleY = calculatePredictiveBackScaleY(p1, this.state)
        // The pivot sits at the horizontal end (x 1.0) or start (x 0.0), centred vertically at
        // 0.5, so the drawer shrinks toward the edge that originAtEnd picks.
        p1.transformOrigin = TransformOrigin((if (this.originAtEnd) 1.0f else 0.0f), 0.5f)
    }
}
