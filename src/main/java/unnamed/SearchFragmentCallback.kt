/*
 * Kind 0 fills the search panel from the search data and then removes the event_data argument it
 * came from. Any other kind passes a View to a wrapped View predicate and returns its Boolean.
 */
package unnamed

import android.view.View
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1

// Shared callback; kind selects which action runs on target
class SearchFragmentCallback(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as SmartSearchFragmentV1
                val searchData = p0 as SearchData?
                fragment.updateSearchPanelFields(searchData!!)
                fragment.requireArguments().remove("event_data")
                Unit
            }
            else -> {
                val tmp0 = target as Function1<View, Boolean>
                tmp0.invoke(p0 as View)
            }
        }
    }
}
