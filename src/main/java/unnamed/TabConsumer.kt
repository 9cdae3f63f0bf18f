/*
 * Runs one of three unrelated callbacks over an untyped target, chosen by variant. Variant 0 sets
 * the flights tab's txtFlightFrom text. Variant 1 reports whether a text input is not required.
 * Any other variant handles a booking resource for a web view fragment.
 */
package unnamed

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentBinding
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import com.callarix.ui_webviewkit.utils.Resource
import com.urbanairship.android.layout.info.TextInputInfo

/** TYPE: Lambda */
public class TabConsumer(
    @JvmField public val target: Any?,
    @JvmField public val variant: Int,
) : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? {
    when (variant) {
      0 -> {
        val fragment = target as FlightsTabFragment
        val charSequence = value as CharSequence?
        (fragment.viewBinding as FlightsTabFragmentBinding?)?.inBoundItem?.txtFlightFrom?.setText(charSequence)
        return Unit
      }
      1 -> {
        val info = target as TextInputInfo
        return (!info.isRequired)
      }
      else -> {
        val fragment = target as WebViewFragment
        val resource = value as Resource<*>?
        when (resource) {
          is Resource.Success -> {
            // Only a Success resource acts. A null response skips copying the booking fields but
            // still loads the booking page, and other resource kinds are ignored.
            if (resource.response != null) {
              fragment.bookingRef = (resource.response as SingleAppBooking?)?.bookingReference
              fragment.surname = (resource.response as SingleAppBooking?)?.surname
              fragment.dateOfBirth = (resource.response as SingleAppBooking?)?.dobOrdot
              fragment.tradeBooking = (resource.response as SingleAppBooking?)?.isTradeBooking
              fragment.singleAppBooking = resource.response as SingleAppBooking?
            }
            fragment.loadBookingPage()
          }
          else -> {}
        }
        return Unit
      }
    }
  }
}
