/*
 * Handles a click on a destination row by checking whether the holder's current position is
 * already selected and asking the adapter to flip it, inside Dynatrace click callbacks.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.ItemExperience
import com.callarix.ui_smart_search.ui.adapter.PopularDestinationsAdapter

/** Toggles the selection of the clicked destination. */
class SelectionClickListener(
    private val adapter: PopularDestinationsAdapter,
    private val holder: PopularDestinationsAdapter.ViewHolder,
    private val item: ItemExperience
) : View.OnClickListener {
    override fun onClick(view: View) {
        Callback.onClick_enter(view)
        try {
            val select = !adapter.selectedPositions.contains(holder.bindingAdapterPosition)
            adapter.toggleSelection(holder.bindingAdapterPosition, item, select)
        } finally {
            // Running this in finally keeps onClick_exit paired with onClick_enter even if the
            // toggle throws.
            Callback.onClick_exit()
        }
    }
}
