/*
 * Toggles the selection of a destination item on click, using the holder's adapter position at the
 * time of the click.
 */
package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.ItemExperience
import com.callarix.ui_smart_search.ui.adapter.PopularDestinationsAdapter

class PopularDestinationClickListener(val adapter: PopularDestinationsAdapter, val holder: PopularDestinationsAdapter.ViewHolder, val item: ItemExperience) : View.OnClickListener {
    override fun onClick(view: View) {
        // Dynatrace's onClick_enter and onClick_exit bracket the click, and the finally block
        // makes onClick_exit run even if toggleSelection throws.
        Callback.onClick_enter(view)
        try {
            adapter.toggleSelection(holder.bindingAdapterPosition, item)
        } finally {
            Callback.onClick_exit()
        }
    }
}
