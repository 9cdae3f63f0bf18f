/*
 * Observer callback for the amend-booking section resource. A Success renders the card, a Failure
 * hides it, and any other state leaves it unchanged.
 */
package unnamed

import android.view.View
import com.callarix.block_common_models.AmendBookingSection
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.adapter.AmendBookingSectionAdapter
import com.callarix.ui_homescreen.ui.fragment.HotelFragment

/**
 * Shows the hotel tab's amend-booking card for a loaded section (kind 1, as ResultHandler2's kind 1):
 * its title and the actions still offered at this time before departure; a failure or no actions hide it.
 */
class AmendBookingSectionHandler(private val fragment: HotelFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // The nullable cast lets a null emission through; it matches neither branch, and a missing
        // view binding returns before either.
        val result = it as Resource<*>?
        val binding = fragment.viewBinding ?: return
        if (result is Resource.Success) {
            val data = result.response as AmendBookingSection?
            binding.cardAmendBookingSection.visibility = View.VISIBLE
            binding.tvAmendBooking.text = data?.title
            binding.recAmendBookingSection.adapter = AmendBookingSectionAdapter(data?.ctaList, fragment)
            val date = DateUtils.convertStringToDate(
                fragment.bookingData.flightSummary?.outbound?.localDepartureDateTime, "yyyy-MM-dd'T'HH:mm:ss"
            )
            val hoursToDeparture: Int? = if (date != null) DateUtils.getHoursToDeparture(date) else null
            // Each CTA is tested against the hours to departure. That value is null when
            // convertStringToDate gives no date for the outbound departure time, and
            // CtaVisibilityPredicate2 decides what is removed.
            data?.ctaList?.removeIf { cta -> CtaVisibilityPredicate2(fragment, hoursToDeparture)(cta) }
            // An emptied list hides the card just after it was made visible, while a null list
            // leaves it showing.
            if (data?.ctaList?.isEmpty() == true) {
                binding.cardAmendBookingSection.visibility = View.GONE
            } else {
                binding.recAmendBookingSection.adapter?.notifyDataSetChanged()
            }
        } else if (result is Resource.Failure) {
            binding.cardAmendBookingSection.visibility = View.GONE
        }
    }
}
