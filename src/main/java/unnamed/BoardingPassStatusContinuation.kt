package unnamed

import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspend state of getBoardingPassSavedStatus: spilled locals live in the spill fields
 * and label records where execution resumes.
 */
class BoardingPassStatusContinuation(val fragment: BookingSummaryFragment, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var firstSpill: Any? = null
    var secondSpill: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the call as a resumption so the suspend function continues from its saved state.
        label = label or Int.MIN_VALUE
        return fragment.getBoardingPassSavedStatus(null, this)
    }
}
