/*
 * Handles a tap on a region row by selecting that region in the adapter and then hiding the
 * keyboard, with Callback enter and exit calls around the work.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.DestinationRowModel
import com.callarix.ui_smart_search.ui.adapter.SelectDestinationAdapter

class RegionClickListener(
    val selectDestinationAdapter: SelectDestinationAdapter,
    val rowBean: DestinationRowModel,
    val regionViewHolder: SelectDestinationAdapter.RegionViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SelectDestinationAdapter.RegionViewHolder.defaultIndex
        Callback.onClick_enter(v)
        // finally runs onClick_exit even when selectRegion throws or v is null at v!!.
        try {
            selectDestinationAdapter.selectRegion(rowBean, regionViewHolder)
            val adapter: SelectDestinationAdapter = selectDestinationAdapter
            adapter.keyboardListener.hideKeyboard(v!!)
        } finally {
            Callback.onClick_exit()
        }
    }
}
