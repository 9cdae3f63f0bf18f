/*
 * Click listener for a passenger row that calls the view holder's static toggleExpanded with the
 * captured adapter, position, shared reference and holder.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.ui_homescreen.ui.adapter.PassengerDetailsAdapter
import kotlin.jvm.internal.Ref

/**
 * An OnClickListener that forwards clicks on a passenger item to its view holder.
 */
class PassengerItemClickListener(
    private val adapter: PassengerDetailsAdapter,
    private val position: Int,
    private val ref: Ref.ObjectRef<*>,
    private val viewHolder: PassengerDetailsAdapter.PassengerItemViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // onClick_enter and onClick_exit bracket the handler, and the finally block runs exit even
        // when toggleExpanded throws.
        Callback.onClick_enter(view)
        try {
            // ref is a Ref.ObjectRef, a mutable cell, so whatever toggleExpanded stores in its
            // element is seen by every other holder of the same ref.
            PassengerDetailsAdapter.PassengerItemViewHolder.toggleExpanded(adapter, position, ref, viewHolder)
        } finally {
            Callback.onClick_exit()
        }
    }
}
