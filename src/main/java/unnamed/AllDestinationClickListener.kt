/*
 * Click handler for a select-all row that updates the tri-state checkbox, asks the adapter to
 * select every destination of the row's type, sends an analytics event and hides the keyboard.
 */
package unnamed

import android.view.View
import com.callarix.block_common_models.DestinationRowModel
import com.callarix.ui_smart_search.ui.adapter.SelectDestinationAdapter
import com.callarix.block_widget.CheckBoxTriStates

class AllDestinationClickListener(private val checkBox: CheckBoxTriStates, private val adapter: SelectDestinationAdapter, private val row: DestinationRowModel) : View.OnClickListener {
    override fun onClick(view: View) {
        checkBox.updateBtn(adapter.currentHolidayType)
        adapter.selectAllDestinations(row.type)
        // The event name comes from the adapter's lookup for the same row type that was used for
        // the selection.
        adapter.getSearchAnalytics().sendAllDestinationSelectionEvent(
            adapter.getAllDestinationName(row.type))
        adapter.keyboardListener.hideKeyboard(view)
    }
}
