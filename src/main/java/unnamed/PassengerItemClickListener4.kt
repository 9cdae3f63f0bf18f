/*
 * Click listener that passes a click on a passenger item to the view holder's handleCheckInClick,
 * together with the adapter and the shared reference to the selected radio button.
 */
package unnamed

import android.view.View
import android.widget.RadioButton
import com.dynatrace.android.callback.Callback
import com.callarix.ui_homescreen.ui.adapter.PassengerDetailsAdapter
import kotlin.jvm.internal.Ref

class PassengerItemClickListener4(
    private val viewHolder: PassengerDetailsAdapter.PassengerItemViewHolder,
    private val adapter: PassengerDetailsAdapter,
    private val selection: Ref.ObjectRef<RadioButton?>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            PassengerDetailsAdapter.PassengerItemViewHolder.handleCheckInClick(viewHolder, adapter, selection)
        } finally {
            Callback.onClick_exit()
        }
    }
}
