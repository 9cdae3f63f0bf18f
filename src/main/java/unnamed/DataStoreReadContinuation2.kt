/*
 * Holds the locals of a suspended read across suspension points. On resume it stores the result,
 * marks itself as resumed, and re-enters the read function with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.DataStoreImpl
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation state of DataStoreImpl.readDataOrHandleCorruption.
class DataStoreReadContinuation2(
    val store: DataStoreImpl<Any?>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var data: Any? = null
    var transform: Any? = null
    var corruptionHandler: Serializable? = null
    var dataRef: Ref.ObjectRef<*>? = null
    var corrupted: Boolean = false
    var attempt: Int = 0
    var result: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the top bit tells the read function that this object is resuming, so it
        // continues from the saved state instead of starting a fresh call.
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return DataStoreImpl.`_access$readDataOrHandleCorruption`(store, false, this)
    }
}
