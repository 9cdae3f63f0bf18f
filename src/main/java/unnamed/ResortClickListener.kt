/*
 * Click listener that selects a destination row through the adapter, then hides the keyboard using
 * the clicked view.
 */
package unnamed

import android.view.View
import com.callarix.block_common_models.DestinationRowModel
import com.callarix.ui_smart_search.ui.adapter.SelectDestinationAdapter

class ResortClickListener(
    private val resortViewHolder: SelectDestinationAdapter,
    private val immutableRowModel: DestinationRowModel,
    private val viewHolder: SelectDestinationAdapter.ResortViewHolder
) :
    View.OnClickListener {
    override fun onClick(p1: View?) {
        resortViewHolder.selectResort(immutableRowModel, viewHolder)
        // The view is asserted non-null, so a null view throws after the selection has already
        // been applied.
        resortViewHolder.keyboardListener.hideKeyboard(p1!!)
    }
}
