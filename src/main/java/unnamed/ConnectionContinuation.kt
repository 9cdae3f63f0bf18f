/*
 * Keeps the state of PooledConnectionImpl.b across suspension: the label, the exclusive flag, the
 * mutex and the last result. invokeSuspend stores that result and re-enters b with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.room.coroutines.PooledConnectionImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/* continuation for PooledConnectionImpl.b */
class ConnectionContinuation(
    @JvmField val connection: PooledConnectionImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var exclusive: Boolean = false

    @JvmField
    var label: Int = 0

    @JvmField
    var mutex: ConnectionMutex? = null

    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells b that it is being resumed through this continuation rather
        // than called afresh.
        this.label = this.label or Int.MIN_VALUE
        return (this.connection::b as (Boolean, Continuation<Any?>) -> Any?).invoke(false, this)
    }
}
