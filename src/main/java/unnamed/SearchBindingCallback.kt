/*
 * Provides two callbacks chosen by kind. One sets an accessibility content description for a month
 * entry. The other passes each incoming value through a mapping function and stores the result in
 * a MediatorLiveData.
 */
package unnamed

import androidx.arch.core.util.Function
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.MediatorLiveData

import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.util.SearchUtils

class SearchBindingCallback(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val prefix = first as String
                val monthModel = second as FCPScheduleModel
                val receiver = p1 as SemanticsPropertyReceiver

                // The month text is parsed with toInt before SearchUtils turns it into a full
                // month name.
                val monthName = SearchUtils.getFullMonthName(monthModel.month.toInt())
                val yearSuffix = monthModel.year
                // The parts are joined with no separator, so any spacing must already be in the
                // prefix.
                val fullDescription = prefix + monthName + yearSuffix
                receiver.contentDescription = fullDescription

                return Unit
            }
            else -> {
                val liveData = first as MediatorLiveData<Any?>
                val token = second as Function<Any?, Any?>
                // setValue must run on the main thread, as LiveData requires. Each incoming value
                // replaces the mediator's value with its mapped result.
                liveData.setValue(token.apply(p1))
                return Unit
            }
        }
    }
}
