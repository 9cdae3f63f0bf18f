/*
 * Coroutine body that collects the Glide flow built from painter.a and painter.b. Each emission
 * goes to a GlidePainterFlowCollector that updates the same painter, and the call suspends until
 * the flow ends or the scope is cancelled.
 */
package unnamed

import com.bumptech.glide.integration.compose.GlidePainter
import com.bumptech.glide.integration.ktx.flowResolvable
import kotlinx.coroutines.CoroutineScope

class GlidePainterCollectLambda(private val painter: GlidePainter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        painter.a.flowResolvable(painter.b)
            .collect(GlidePainterFlowCollector(painter))
    }
}
