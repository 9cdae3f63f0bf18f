/*
 * Continuation for the suspend useReaderConnection call. It keeps the database, block, last result
 * and label across a suspension, and on resume it stores the result and calls useReaderConnection
 * again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.useReaderConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

/**
 * Continuation of [useReaderConnection]; stores the result and resumes the call.
 */
internal class UseReaderConnectionContinuation<R>(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var database: RoomDatabase? = null
    var block: Function2<*, *, *>? = null
    /**
     * Holds success(null) until the first resume stores a real result.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit of label tells the re-entered call that it is resuming with this
        // continuation instead of starting a new one.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters useReaderConnection with this continuation as the resume point.
        val resume: suspend RoomDatabase.(suspend (Transactor) -> R) -> R = RoomDatabase::useReaderConnection
        return (resume as Function3<RoomDatabase?, Any?, Continuation<Any?>, Any?>).invoke(null, null, this)
    }
}
