/*
 * Chooses between the resort flight check-in tile and the payments tile from the fragment's
 * booking data and the tile content. It also adds each shown tile's name to the fragment's
 * tracking string. In the two pre-departure states, payments take priority while the booking is
 * neither paid in full nor a trade booking. Promo offers are observed at the end on every path.
 */
package unnamed

import android.view.View
import com.callarix.block_common_models.RFCITileContent
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.BookedStateTimeRemainLayoutBinding
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment

public class BookedStateRemainViewUpdater(
  val fragment: HomePanelFragment,
  val binding: BookedStateTimeRemainLayoutBinding
) : (RFCITileContent?) -> Unit {

  override operator fun invoke(tileContent: RFCITileContent?) {
    val bookingData = fragment.holidayBookingData
    val trackingNamesBuilder = fragment.trackingNamesBuilder

    if (bookingData?.hasResortFlightCheckIn == true) {
      // With a null tileContent, tile visibility is left unchanged.
      if (tileContent != null) {
        tileContent.hpbsRFCITextTitle?.let {
          binding.hpbstResortFlightCheckin.setCardText(it)
          // Spaces become underscores and a pipe ends each entry; for example, "Check in" adds
          // "Check_in|".
          trackingNamesBuilder.append(it.replace(" ", "_", false)).append("|")
        }
        binding.hpbstResortFlightCheckin.setCardIconURL(
          fragment.requireContext(),
          Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, tileContent.hpbsRFCIIconUrl),
          R.drawable.tile_rfci
        )

        if (bookingData.getBookingState() == BookingState.PreDeparture || bookingData.getBookingState() == BookingState.InsidePreDeparture) {
          // A null paidInFull or isTradeBooking counts as not true, so a missing price breakdown
          // still shows payments.
          if (bookingData.priceBreakdown?.paidInFull != true && bookingData.isTradeBooking != true) {
            // Show payment tile
            binding.hpbsPayments?.visibility = View.VISIBLE
            binding.hpbstResortFlightCheckin.visibility = View.GONE
            // The check-in title may already have been added above, so the tracking string can
            // name both tiles.
            trackingNamesBuilder.append(fragment.getString(R.string.payments)).append("|")
          } else {
            // Hide payment, show RFCI
            binding.hpbsPayments?.visibility = View.GONE
            binding.hpbstResortFlightCheckin.visibility = View.VISIBLE
          }
        } else {
          binding.hpbstResortFlightCheckin.visibility = View.VISIBLE
          binding.hpbsPayments?.visibility = View.GONE
        }
      }
    } else {
      // This branch is also taken when bookingData is null; then every comparison below is false
      // and payments stay hidden.
      binding.hpbstResortFlightCheckin.visibility = View.GONE
      if (bookingData?.getBookingState() == BookingState.PreDeparture || bookingData?.getBookingState() == BookingState.InsidePreDeparture) {
        if (bookingData?.priceBreakdown?.paidInFull != true && bookingData?.isTradeBooking != true) {
          // Show payment tile
          binding.hpbsPayments?.visibility = View.VISIBLE
          trackingNamesBuilder.append(fragment.getString(R.string.payments)).append("|")
        } else {
          // Hide payment
          binding.hpbsPayments?.visibility = View.GONE
        }
      } else {
        binding.hpbsPayments?.visibility = View.GONE
      }
    }

    // Runs even when tileContent was null.
    fragment.observePromoOffers()

  }
}
