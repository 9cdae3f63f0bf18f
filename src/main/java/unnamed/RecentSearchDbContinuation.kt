/*
 * Continuation for the suspending updateRecentSearchDB call that keeps two saved lists, the last
 * result and label, and on resume calls updateRecentSearchDB again with itself.
 */
package unnamed

import com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RecentSearchDbContinuation(
    private val viewModel: FlightSmartSearchViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var `L$0`: List<*>? = null
    var `L$1`: ArrayList<*>? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the low bits; for example, label
        // 2 becomes 0x80000002.
        this.label = this.label or Int.MIN_VALUE
        // The first argument is null and this object is passed as the continuation, so
        // updateRecentSearchDB receives the state held in the fields above.
        return viewModel.updateRecentSearchDB(null, this)
    }
}
