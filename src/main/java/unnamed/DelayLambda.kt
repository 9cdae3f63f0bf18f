/*
 * Suspending function that ignores its input and suspends for the given number of milliseconds.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayLambda(private val duration: Long) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        delay(duration)
    }
}
