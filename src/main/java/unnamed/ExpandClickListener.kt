/*
 * Opens or closes a destination region row when tapped. It sets the adapter's isExpanding flag
 * before collapsing or expanding, and ignores the tap while that flag is already set.
 */
package unnamed

import android.view.View
import com.callarix.block_common_models.DestinationRowModel
import com.callarix.ui_smart_search.ui.adapter.SelectDestinationAdapter

class ExpandClickListener(
    private val adapter: SelectDestinationAdapter,
    private val rowModel: DestinationRowModel,
    private val viewHolder: SelectDestinationAdapter.RegionViewHolder,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!adapter.isExpanding) {
            adapter.isExpanding = true

            if (rowModel.isExpanded) {
                rowModel.isExpanded = false
                adapter.collapse(viewHolder.absoluteAdapterPosition)
            } else {
                rowModel.isExpanded = true
                adapter.expand(viewHolder.absoluteAdapterPosition)
                // Analytics is sent only when a row is expanded, not when it is collapsed.
                adapter.adapterListener.sendAnalyticsResortEvent()
            }
        }
        // The keyboard is hidden even when the tap is ignored because an expansion is in progress.
        adapter.keyboardListener.hideKeyboard(view)
    }
}
