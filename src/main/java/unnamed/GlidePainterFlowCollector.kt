/*
 * For each Glide flow emission, picks a drawable and hands it to the painter, then copies the
 * emission's status onto the painter. A loaded resource is cast to Drawable, and a placeholder is
 * used as it is.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.integration.compose.GlidePainter
import com.bumptech.glide.integration.ktx.GlideFlowInstant
import com.bumptech.glide.integration.ktx.Placeholder
import com.bumptech.glide.integration.ktx.Resource
import kotlinx.coroutines.flow.FlowCollector

class GlidePainterFlowCollector<T>(private val painter: GlidePainter) : FlowCollector<GlideFlowInstant<T>> {
    override suspend fun emit(value: GlideFlowInstant<T>) {
        // A Resource whose value is not a Drawable makes the cast throw ClassCastException.
        val drawable = when (value) {
            is Resource -> value.resource as Drawable
            is Placeholder -> value.placeholder
        }

        painter.updateDelegate(drawable)
        painter.status = value.status
    }
}
