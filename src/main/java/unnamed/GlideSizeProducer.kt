/*
 * Streams a Glide load into a coroutine producer. It starts the request into a target bound to the
 * producer scope, then suspends until the channel closes and clears the target from the manager.
 */
package unnamed

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.ktx.ResolvableGlideSize
import com.bumptech.glide.intoDirect
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

public class GlideSizeProducer(
    private val size: ResolvableGlideSize,
    private val builder: RequestBuilder<Any>,
    private val manager: RequestManager,
) {
   public suspend fun produce(producerScope: ProducerScope<Any>) {
        val target = GlideRequestTarget<Any>(producerScope, size)
        builder.intoDirect(target)
        producerScope.awaitClose {
            manager.clear(target)
        }
    }
}
