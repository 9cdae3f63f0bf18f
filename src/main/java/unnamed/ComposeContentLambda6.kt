/*
 * Dispatches on id to one of three bodies. For 0 it renders the departure selector from the owner
 * activity's view model, for 1 it shows a toast host padded 20 dp from the bottom, and for any
 * other id it forwards an index and a value to a wrapped function. In the first two cases param1
 * and param2 are the composer and its int; in the last they are the index and the value.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.components.toast.ToastHost
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.DepartureData
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1
import com.callarix.ui_smart_search.ui.compose.DepartureSelectorUI

class ComposeContentLambda6(
    private val ownerRef: Any,
    private val id: Int
) : Function2<Any?, Any?, Any?> {

    // A composable lambda is compiled to a (Composer, Int) function, so it runs with the caller's composer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?, param2: Any?): Any? = when (id) {
        0 -> {
            val owner = ownerRef as DepartureSelectorActivityV1
            val content: @Composable () -> Unit = {
                val resource by owner.getDepartureViewModel().departureItems.collectAsState()
                val isBusy by owner.getDepartureViewModel().busyDialogStateFlow.collectAsState()
                val selectedSet = remember {
                    // Remembered so the selection survives recomposition. It is seeded once from
                    // the recent-search departures as a set, which drops duplicates, or left empty
                    // when there are none.
                    mutableStateOf(SearchDataManager.recentSearchData.departureSelected?.toSet() ?: emptySet())
                }

                when (resource) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        val deps = owner.isEditMode
                        val busy = isBusy
                        // A success with a null response is rendered as an empty list rather than
                        // skipped.
                        val airports = (resource as Resource.Success<List<DepartureData>?>).response
                            ?: emptyList()
                        // Reading the state value here makes this branch recompose whenever the
                        // selection changes.
                        val selection = selectedSet.value

                        // Keyed on owner, so the same callback objects are kept across
                        // recompositions and rebuilt only for a different owner.
                        val backAction = remember(owner) { BackActionLambda(owner, 1) }
                        val confirmAction = remember(owner) { ConfirmActionLambda(owner, 0) }
                        val adultsAction = remember(owner) { SecondaryActionLambda(owner, 1) }
                        // Receives the same state holder whose value is passed as the selection
                        // above.
                        val selectionChanged = remember(owner) { SelectionChangedLambda(0, owner, selectedSet) }

                        DepartureSelectorUI(
                            deps, busy, airports, selection,
                            backAction, confirmAction, adultsAction, selectionChanged)
                    }
                    is Resource.Failure -> {
                        // The listener is remembered per owner; the dialog uses the API failure
                        // title, message and button text.
                        val dialogListener = remember(owner) { FailureDialogListener(owner) }
                        Jet2AlertDialog.showDialog(owner,
                            R.string.smart_search_api_failure_title,
                            R.string.smart_search_api_failure_msg,
                            R.string.smart_search_api_failure_btn_text,
                            dialogListener, false)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            (content as (Composer, Int) -> Unit).invoke(param1 as Composer, param2 as Int)
            // The value is Unit because the Function2 contract requires a returned value.
            Unit
        }
        1 -> {
            val toastState = ownerRef as Jet2ToastHostState
            val content: @Composable () -> Unit = {
                ToastHost(toastState, Modifier.padding(bottom = 20.dp))
            }
            (content as (Composer, Int) -> Unit).invoke(param1 as Composer, param2 as Int)
            Unit
        }
        else -> {
            // Any other id treats ownerRef as an (Int, Any?) function and returns param2
            // unchanged; for example, id 2 with (3, x) calls inner(3, x) and yields x.
            val inner = ownerRef as Function2<Int, Any?, Any?>
            val index = param1 as Int
            inner.invoke(index, param2)
            param2
        }
    }
}
