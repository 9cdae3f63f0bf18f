/*
 * Resumption state for the suspending getAvailableDates on CalendarSelectorActivity: on resume it
 * stores the result, flags label and calls getAvailableDates again with itself.
 */
package unnamed

import com.callarix.ui_smart_search.ui.activity.CalendarSelectorActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ActivityDatesContinuation(
    val activity: CalendarSelectorActivity,
    continuation: Continuation<Any?>?
) :
    ContinuationImpl(continuation) {
    var label = 0;
    var argument: Any? = null
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR sets only the sign bit, keeping the lower bits of label.
        this.label = label or Integer.MIN_VALUE;
        return activity.getAvailableDates(null, this);
    }
}
