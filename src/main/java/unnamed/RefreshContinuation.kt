package unnamed

import androidx.room.RoomTrackingLiveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
class RefreshContinuation(
    val data: RoomTrackingLiveData<Any>,
    continuation: Continuation<in RefreshContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var spilledInt: Int = 0
    var label: Int = 0
    // Held as Result, so the raw value or failure is kept unboxed for the state machine to read.
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this as a resumed call, so refresh continues from the saved
        // label.
        label = label or Integer.MIN_VALUE
        return data.refresh(this)
    }
}
