/*
 * Holds the state of a suspended decrementCollector call on a DataStoreImpl so it can resume
 * later. The saved store, mutex and label fields carry data across the suspension, and on
 * resumption invokeSuspend records the result, flags the label and re-enters decrementCollector
 * with this object as its continuation.
 */
package unnamed

import androidx.datastore.core.DataStoreImpl
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension frame of DataStoreImpl.decrementCollector; the high bit of label marks a resumed call
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class DataStoreCollectContinuation(
    @JvmField
    val dataStore : DataStoreImpl<Any>,
    continuation : Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var savedDataStore : DataStoreImpl<*>? = null
    @JvmField
    var savedMutex : Mutex? = null
    @JvmField
    var result : Any? = null
    @JvmField
    var label : Int = 0
    override fun invokeSuspend(result : Result<Any?>) : Any? {
        this.result = result.value
        // OR-ing Int.MIN_VALUE sets only bit 31, so label 1 becomes 0x80000001 and the lower bits
        // stay readable.
        this.label = this.label or Int.MIN_VALUE
        return (DataStoreImpl<Any>::decrementCollector as (DataStoreImpl<Any>, Continuation<Any?>) -> Any?)(dataStore, this)
    }
}
