package unnamed

import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that loads and processes search data asynchronously,
 * then populates the search panel fields.
 *
 * @param target Fragment receiving the data
 * @param data SearchData shown in the search panel
 */
class SearchDataLoader(
    val target: SmartSearchFragment,
    val data: SearchData
) : suspend (CoroutineScope) -> Unit {

    /**
     * The steps run one after another. Panel fields come from the captured data, not from
     * populatedData, and the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val populatedData = target.getPopulatedSearchData()
        target.processSearchData(populatedData)
        target.updateSearchPanelFields(data)
        target.updatePanelStates()
    }
}
