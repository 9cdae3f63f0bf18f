/*
 * Handles a view click, chosen by type: 0 finishes the captured DepartureActivity through
 * finishWithSelection, and any other type navigates with the captured NavDirections.
 */
package unnamed

import android.view.View

import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import com.dynatrace.android.callback.Callback
import com.callarix.ui_flight_smart_search.ui.departure.DepartureActivity

class ViewClickListener2(val any1: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val activity = any1 as DepartureActivity
                // Callback.onClick_enter and onClick_exit bracket each click, and the try/finally
                // makes the exit call run even when the handler throws.
                Callback.onClick_enter(view)
                try {
                    DepartureActivity.finishWithSelection(activity)
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                val directions = any1 as NavDirections
                Callback.onClick_enter(view)
                try {
                    // A null view throws NullPointerException here, after onClick_enter has
                    // already run; the finally block still calls onClick_exit.
                    Navigation.findNavController(view!!)
                        .navigate(directions)
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }

}
