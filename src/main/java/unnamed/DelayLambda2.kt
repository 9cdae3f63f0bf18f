/*
 * Suspends for delayMillis milliseconds and ignores the flow collector it is given.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayLambda2(private val delayMillis: Long) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        delay(delayMillis)
    }
}
