package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Retries only while the attempt count is below maxRetries and the predicate agrees
class RetryPredicate<T>(
    private val maxRetries: Long,
    private val predicate: suspend (cause: Throwable) -> Boolean
) :
    suspend (FlowCollector<T>, Throwable, Long) -> Boolean {
    override suspend operator fun invoke(
        collector: FlowCollector<T>,
        cause: Throwable,
        attempt: Long
    ): Boolean {
        // Once attempt reaches maxRetries the predicate is never consulted; with maxRetries 0
        // nothing is retried.
        return if (attempt < maxRetries) predicate(cause) else false
    }
}
