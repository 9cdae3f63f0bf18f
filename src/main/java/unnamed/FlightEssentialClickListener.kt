/*
 * Handles a tap on a flight essentials item: it sends analytics for the item, labelled with the
 * inbound add/amend text in lowercase, then passes the item to the adapter listener's
 * onEssentialClick.
 */
package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.callarix.ui_homescreen.databinding.EssentialsItemFlightBinding
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.adapter.FlightEssentialAdapter

/**
 * Custom click listener for flight essentials
 */
class FlightEssentialClickListener(private val adapter: FlightEssentialAdapter, private val essentialData: EssentialData, private val binding: EssentialsItemFlightBinding) : View.OnClickListener {

    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            adapter.listener.sendAnalyticsEvent(essentialData, null, binding.layoutInbound.txtAddAmend.text.toString().lowercase())
            adapter.listener.onEssentialClick(essentialData)
        } finally {
            // Being in finally, the exit call always pairs with the enter call, even if either
            // listener call throws.
            Callback.onClick_exit()
        }
    }
}
