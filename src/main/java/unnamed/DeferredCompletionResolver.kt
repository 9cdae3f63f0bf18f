/*
 * Adapts a coroutine Deferred to a CallbackToFutureAdapter future: attaching the completer
 * registers a completion handler built from the completer and the deferred, then hands the stored
 * result back to the adapter.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.privacysandbox.ads.adservices.java.internal.`CoroutineAdapterKt$a`
import kotlinx.coroutines.Deferred

class DeferredCompletionResolver(
    val deferred: Deferred<*>,
    val result: Any?
) : CallbackToFutureAdapter.Resolver<Any?> {

    override fun attachCompleter(completion: CallbackToFutureAdapter.Completer<Any?>): Any? {
        deferred.invokeOnCompletion(`CoroutineAdapterKt$a`(completion, deferred))
        return result
    }
}
