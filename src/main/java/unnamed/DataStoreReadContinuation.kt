/*
 * Continuation that carries readDataAndUpdateCache across suspension, holding its spilled locals,
 * its last result and its label.
 */
package unnamed

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DataStoreReadContinuation(
    private val dataStore: DataStoreImpl<Any?>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    // Locals kept across suspension of readDataAndUpdateCache
    var spilledStore: DataStoreImpl<*>? = null

    var spilledState: State<*>? = null
    var spilledFlag: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label, then re-enters readDataAndUpdateCache with false and this
        // object as its continuation.
        label = label or Int.MIN_VALUE
        return this.dataStore.readDataAndUpdateCache(false, this)
    }
}
