/*
 * Fills a horizontal list of promo cards from a list of offers. It toggles the terms view and
 * drops resort flight check-in offers when the booking lacks that option. It then attaches a new
 * adapter.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_widget.Jet2TextView
import com.callarix.ui_homescreen.ui.adapter.PromoCardsAdapter
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment

class PromoCardsBinder(
    private val termsView: Jet2TextView?,
    private val fragment: HomePanelFragment,
    private val recyclerView: RecyclerView
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        @Suppress("UNCHECKED_CAST")
        val deals = input as ArrayList<PromoOfferItem>
        // This is the same list object as the input, so the removal below changes the caller's
        // list too.
        val mutableDeals = deals

        // The terms view is shown only when some offer has terms and conditions
        termsView?.visibility = if (mutableDeals.any { it.isTermCondition == true }) View.VISIBLE else View.GONE
        // Null booking data, or a null flag, keeps every offer.
        if (fragment.holidayBookingData?.hasResortFlightCheckIn == false) {
            mutableDeals.removeAll { it.tag == "rfci" }
        }

        // The layout manager and adapter are replaced on each call, not reused.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        val adapter = PromoCardsAdapter(
            mutableDeals,
            false,
            fragment.currentBooking?.holidayType,
            fragment
        )
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }
}
