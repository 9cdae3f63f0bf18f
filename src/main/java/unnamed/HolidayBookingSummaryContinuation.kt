/*
 * Holds the suspended state of HomePanelViewModel.callHolidayBookingSummary so that call can pause
 * and resume, with fields for a booking and a saved value, both null until set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class HolidayBookingSummaryContinuation(
    @JvmField
    public val viewModel: HomePanelViewModel,
    continuation: Continuation<in HolidayBookingSummaryContinuation>,
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField
    public var booking: SingleAppBooking? = null

    @JvmField
    public var savedValue: Any? = null

    @JvmField
    public var result: Any? = null

    @JvmField
    public var label: Int = 0

    /**
     * Stores the resume result, sets label's sign bit while keeping its low bits, and re-enters
     * the function with null and this object, the Kotlin convention for resuming rather than
     * starting anew.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return viewModel.callHolidayBookingSummary(null, this)
    }
}
