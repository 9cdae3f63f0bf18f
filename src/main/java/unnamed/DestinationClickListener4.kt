/*
 * Handles a click on a destination row by selecting that destination in the adapter for its holder
 * and then hiding the keyboard, wrapped in Dynatrace click callbacks.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.DestinationRowModel
import com.callarix.ui_smart_search.ui.adapter.SelectDestinationAdapter

class DestinationClickListener4(
    private val adapter: SelectDestinationAdapter,
    private val destination: DestinationRowModel,
    private val holder: SelectDestinationAdapter.DestinationViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            adapter.selectDestination(destination, holder)
            // v!! throws if the click arrives with a null view.
            adapter.keyboardListener.hideKeyboard(v!!)
            Callback.onClick_exit()
        } catch (e: Throwable) {
            // The exit callback also runs before rethrowing, so each enter is paired with an exit.
            Callback.onClick_exit()
            throw e
        }
    }
}
