/*
 * Acts as a one-argument function whose kind selects one of four unrelated jobs, each casting
 * target and the argument to its own types. Kind 0 hands a booking result to a booking summary
 * fragment, kind 1 queries a work spec's prerequisites, kind 2 updates a boolean state, and any
 * other kind shows or hides a filter screen's clear button.
 */
package unnamed

import android.view.View
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.ui_myjet2_account.compose_ui.updateState
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import kotlin.Pair

class MultiBranchHandler(
    private val target: Any?,
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (this.kind) {
            0 -> {
                val fragment = this.target as BookingSummaryFragment
                val pair = p1 as Pair<*, *>
                val booking = pair.first as SingleAppBooking?
                if (booking != null) {
                    fragment.handleBookingResponse(
                        true,
                        (pair.second as BookingResponse).errorCode,
                        (pair.second as BookingResponse).error,
                        booking
                    )
                }
                return Unit
            }
            1 -> {
                val workSpecId = this.target as String
                val connection = p1 as SQLiteConnection
                // Yields 1 when no prerequisite of this work spec has a state other than 2, which
                // includes having no prerequisites at all.
                val statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    statement.bindText(1, workSpecId)
                    // A query giving no row returns false; finally closes the statement even when
                    // binding or stepping throws.
                    return if (statement.step()) statement.getLong(0).toInt() != 0 else false
                } finally {
                    statement.close()
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val state = this.target as MutableState<Boolean>
                updateState(state, p1 as Boolean)
                return Unit
            }
            else -> {
                val activity = this.target as SearchFilterActivity
                val isShowClearButton = p1 as Boolean
                // Visibility switches between VISIBLE and GONE, so a hidden button takes no layout
                // space.
                if (isShowClearButton) {
                    activity.binding.tvClearSelection.visibility = View.VISIBLE
                } else {
                    activity.binding.tvClearSelection.visibility = View.GONE
                }
                return Unit
            }
        }
    }
}
