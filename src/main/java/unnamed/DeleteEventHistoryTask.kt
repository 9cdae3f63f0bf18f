/*
 * Runs as a Runnable that calls delete on the history's a_6 store once per request, passing its
 * mask hash, from-date and adjusted to-date. It adds up the deleted counts and then hands the
 * callback, the total and the shared error flag to AndroidEventHistory.a.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.EventHistoryRequest
import com.adobe.marketing.mobile.internal.eventhub.history.AndroidEventHistory
import com.adobe.marketing.mobile.internal.eventhub.history.getAdjustedToDate

import kotlin.jvm.internal.Ref

class DeleteEventHistoryTask(
    val requests: Array<out EventHistoryRequest>,
    val history: AndroidEventHistory,
    val callback: AdobeCallbackWithError<Int>,
    val hadDbError: Ref.BooleanRef,
) : Runnable {
    override fun run() {
        var deletedEvents = 0
        requests.forEach {
            // A result of -1 marks a database failure
            val deleteCount = history.a_6.delete(it.getMaskAsDecimalHash(), it.getFromDate(), it.getAdjustedToDate())
            // A failed request adds nothing to the total, and later requests still run.
            if (deleteCount == -1) {
                hadDbError.element = true
            } else {
                deletedEvents += deleteCount
            }
        }
        // The flag is never reset here, so a true value already set through this shared Ref is
        // passed on as well.
        AndroidEventHistory.a(callback, deletedEvents, hadDbError.element)
    }
}
