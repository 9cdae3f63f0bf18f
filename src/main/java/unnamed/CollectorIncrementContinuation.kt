/*
 * Holds the suspended state of a call to DataStoreImpl's incrementCollector. When resumed, it
 * stores the result and calls that function again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.DataStoreImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Mutex

class CollectorIncrementContinuation(
    @JvmField val store: DataStoreImpl<Any?>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * mutex and lock keep values across the suspension.
     */
    @JvmField var mutex: DataStoreImpl<*>? = null
    @JvmField var lock: Mutex? = null
    var unregister: Result<Any?> = Result.success(null)
    @JvmField var collectorFlow: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.unregister = result
        // ORing in Int.MIN_VALUE sets only the top bit and keeps the low bits. For example, 1
        // becomes -2147483647.
        this.collectorFlow = this.collectorFlow or Int.MIN_VALUE
        return DataStoreImpl.`access$incrementCollector`(store, this)
    }
}
