/*
 * Runs one of five actions, picked by the integer tag given at construction, on a receiver that
 * each branch casts to a different type. Tag 0 stores a Boolean in a state holder. Tag 1 runs a
 * callback on a handler's thread. Tag 2 reacts to a list loaded for the flight search fragment,
 * and tag 3 adds carousel rows to a lazy list. Any other tag resets a work row's attempt count,
 * and only that branch returns something other than Unit.
 */
package unnamed

import android.os.Looper
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.runtime.MutableState
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragmentV1
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class CarouselRowContentLambda(
    private val receiver: Any?,
    private val tag: Int
) : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? {
        return when (tag) {

            0 -> {
                (receiver as MutableState<Boolean>).value = it as Boolean
                Unit
            }

            1 -> {
                // The callback runs inline when the caller is already on the handler's looper
                // thread; otherwise it is posted to that handler to run later. With a null
                // handler, it runs inline only if the current thread has no looper either, and is
                // otherwise not posted.
                if ((receiver as AndroidTextContextMenuToolbarProvider).a.handler?.looper === Looper.myLooper()) {
                    (it as Function0<Unit>)()
                } else {
                    receiver.a.handler?.post { (it as Function0<Unit>)() }
                }
                Unit
            }

            2 -> {
                (receiver as FlightSmartSearchFragmentV1).let { fragment ->
                    if ((it as List<*>).isEmpty()) {
                        // An empty list is treated as a failed load, so this dialog is shown
                        // instead of requesting config data.
                        val dialog = Jet2AlertDialog.getDialog(
                            fragment.requireActivity(),
                            R.string.flight_smart_search_api_failure_title,
                            R.string.flight_smart_search_api_failure_msg,
                            R.string.flight_smart_search_api_failure_btn_text,
                            HomeOpenOnClickListener(),
                            false
                        )
                        // The show listener is set before show() so it fires when the dialog first
                        // appears, and it is given both the dialog and the fragment.
                        dialog.setOnShowListener(
                            ButtonColorOnShowListener(
                                dialog, fragment
                            )
                        )
                        dialog.show()
                    } else {
                        // Only a non-empty list leads the view model to fetch the KSP config data.
                        fragment.viewModel.getFlightKSPConfigData()
                    }
                }
                Unit
            }

            // A null carousel content gives an empty list, so no rows are added; each row passes
            // its index as position, together with the full list, to kspToOdt.
            3 -> {
                (receiver as CarouselContent?).let { brandConfigState ->
                    val fcpKSPList = brandConfigState?.fcpKSPList ?: emptyList()
                    (it as LazyListScope).itemsIndexed(fcpKSPList) { position, _ ->
                        kspToOdt(
                            viewModel = null,
                            kspList = fcpKSPList,
                            carouselContentState = brandConfigState,
                            eloquaJsonObject = null,
                            fPortClickListener = null,
                            clipClickListener = null,
                            alreadyLoggedInClipClickListener = {_,_ ->},
                            appNameGa = null,
                            onClickListener = null,
                            nestedScrollConnection = null,
                            position = position,
                            hpjetDealHiddenStateChanged = null
                        )
                    }
                }
                Unit
            }
            else -> {
                val id = receiver as String
                // Resets the attempt counter of the work row whose id is the receiver string; the
                // id is bound as a parameter, not pasted into the SQL.
                val statement = (it as SQLiteConnection).prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?")
                try {
                    statement.bindText(1, id)
                    statement.step()
                    // This branch yields the number of rows the update changed, for example 1 when
                    // the id exists and 0 when it does not.
                    getTotalChangedRows(it)
                } finally {
                    // The finally block closes the statement even when binding or stepping throws.
                    statement.close()
                }
            }
        }
    }
}
