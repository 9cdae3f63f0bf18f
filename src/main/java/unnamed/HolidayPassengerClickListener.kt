/*
 * Forwards a click on a passenger row to the view holder's toggleExpanded, passing along the
 * adapter, position, shared selection ref and holder, between Dynatrace click enter and exit
 * calls.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.ui_homescreen.ui.adapter.HolidayPassengerDetailsAdapter
import kotlin.jvm.internal.Ref

class HolidayPassengerClickListener(
    private val adapter: HolidayPassengerDetailsAdapter,
    private val position: Int,
    private val selectedRef: Ref.ObjectRef<*>,
    private val viewHolder: HolidayPassengerDetailsAdapter.HolidayPassengerItemViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            HolidayPassengerDetailsAdapter.HolidayPassengerItemViewHolder.toggleExpanded(
                adapter,
                position,
                selectedRef,
                viewHolder
            )
        } finally {
            // The finally block makes the exit call run even if toggling throws, so every enter is
            // paired with an exit.
            Callback.onClick_exit()
        }
    }
}
