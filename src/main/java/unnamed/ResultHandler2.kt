/*
 * Provides one callback type whose behaviour is chosen by kind. Kind 0 appends the argument to a
 * string list, and kind 1 renders an amend-booking result into a hotel fragment's views. Kind 2
 * navigates back from an offers fragment and logs a back click, and any other kind sets updatedAt
 * to 0 for one apiKey row through an SQLite connection. Both the captured value and the argument
 * must have the types the chosen branch casts them to.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.AmendBookingSection
import com.callarix.block_common_utils.DateUtils
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.adapter.AmendBookingSectionAdapter
import com.callarix.ui_homescreen.ui.fragment.HotelFragment
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

final class ResultHandler2(private val value: Any?, private val kind: Int) : (Any?) -> Unit {
    public override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                (value as ArrayList<String>).add(it as String)
            }
            1 -> {
                val hotelFragment = value as HotelFragment
                // Only Success and Failure change the view; Loading and null leave the section as
                // it was.
                val result = it as Resource<*>?
                if (result !is Resource.Loading) {
                    if (result is Resource.Success) {
                        val data = result.response as AmendBookingSection?
                        val fragmentHomePageBinding = hotelFragment.viewBinding
                        val cardAmendBookingSection = fragmentHomePageBinding?.cardAmendBookingSection
                        if (cardAmendBookingSection != null) {
                            // 0 is View.VISIBLE. The card is shown before its actions are filtered
                            // and may be hidden again below.
                            cardAmendBookingSection.setVisibility(0)
                        }
                        val fragmentHomePageBinding2 = hotelFragment.viewBinding
                        val linkAndInsurance = if (fragmentHomePageBinding2 != null) fragmentHomePageBinding2.tvAmendBooking else null
                        if (linkAndInsurance != null) {
                            linkAndInsurance.setText(data?.title)
                        }
                        val fragmentHomePageBinding3 = hotelFragment.viewBinding
                        val shimmerRecyclerView =
                            fragmentHomePageBinding3?.recAmendBookingSection
                        if (shimmerRecyclerView != null) {
                            val ctaItems = data?.ctaList
                            // The adapter is built before filtering; the else branch further down
                            // calls notifyDataSetChanged so the list redraws after the removeIf
                            // calls change it.
                            shimmerRecyclerView.setAdapter(AmendBookingSectionAdapter(ctaItems, hotelFragment))
                        }
                        val localDepartureDateTime =
                            hotelFragment.bookingData.flightSummary?.outbound?.localDepartureDateTime
                        val date = DateUtils.convertStringToDate(localDepartureDateTime, "yyyy-MM-dd'T'HH:mm:ss")
                        // When no date comes back from the conversion, hoursToDeparture stays null
                        // and both filters receive null.
                        val hoursToDeparture: Int? = if (date != null) DateUtils.getHoursToDeparture(date) else null
                        // The two filters run in turn and remove items from the same mutable list.
                        data?.ctaList?.removeIf(CtaVisibilityPredicate2(hotelFragment, hoursToDeparture))
                        data?.ctaList?.removeIf(CtaVisibilityPredicate(0, hotelFragment, hoursToDeparture))
                        // If every action was filtered out, the card shown above is hidden again
                        // (8 is View.GONE).
                        if (data?.ctaList?.isEmpty() == true) {
                            val fragmentHomePageBinding4 = hotelFragment.viewBinding
                            val constraintLayout2 = fragmentHomePageBinding4?.cardAmendBookingSection
                            if (constraintLayout2 != null) {
                                constraintLayout2.setVisibility(8)
                            }
                        } else {
                            val fragmentHomePageBinding5 = hotelFragment.viewBinding
                            val shimmerRecyclerView2 =
                                fragmentHomePageBinding5?.recAmendBookingSection
                            if (shimmerRecyclerView2 != null) {
                                val adapter = shimmerRecyclerView2.getAdapter()
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                        val ctaList = data?.ctaList
                        // The impression event is sent only when at least one action survived
                        // filtering.
                        if (ctaList != null && !ctaList.isEmpty()) {
                            // Reports the impression only when the change-departure-date action is offered
                            if (ctaList.any { item -> item.tag == "change_departure_date" }) {
                                // Fixed strings name the event; the brand name goes through
                                // toString(), so a missing value is sent as the text "null", and
                                // the last argument is derived from the booking's UTC outbound
                                // departure time.
                                hotelFragment.firebaseAnalyticsHelper.sendChangeDepartureDatePageViewEvent(
                                    "page_redirect",
                                    "impression",
                                    "change_departure_date",
                                    hotelFragment.hotelViewModel.currentBooking?.holidayType?.bradNameForAnalytics.toString(),
                                    "hpbs_homepage",
                                    "null",
                                    daysToDepartureString(
                                        DateTime(hotelFragment.hotelViewModel.currentBooking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc?.toString(), DateTimeZone.UTC),
                                        "toDate(...)",
                                        DateUtils,
                                    ),
                                )
                            }
                        }
                    } else if (result is Resource.Failure) {
                        // On failure the whole amend-booking card is hidden.
                        val fragmentHomePageBinding6 = hotelFragment.viewBinding
                        val cardAmendBookingSection = fragmentHomePageBinding6?.cardAmendBookingSection
                        if (cardAmendBookingSection != null) {
                            cardAmendBookingSection.setVisibility(8)
                        }
                    }
                }
            }
            2 -> {
                val myJet2OffersFragment = value as MyJet2OffersFragment
                // The fragment navigates up before the event is sent; pageName records whether the
                // screen was opened from a deep link.
                myJet2OffersFragment.findNavController().navigateUp()
                val pageReferral = myJet2OffersFragment.pageReferral
                myJet2OffersFragment.sendOffersPageViewEvent(
                    "Click",
                    "back",
                    pageName = if (myJet2OffersFragment.fromDeeplink) "homepage" else "myjet2hub",
                    pageReferral = pageReferral,
                    pageCategory = "null",
                )
            }
            else -> {
                val apiKey = value as String
                val connection = it as SQLiteConnection
                // apiKey is bound to the single placeholder at index 1, since SQLite parameters
                // are 1-based, and one step runs the update.
                val statement = connection.prepare("UPDATE api_response_table SET updatedAt = 0 WHERE apiKey = ?")
                try {
                    statement.bindText(1, apiKey)
                    statement.step()
                } finally {
                    // Closing in finally releases the prepared statement even when binding or
                    // stepping throws.
                    statement.close()
                }
            }
        }
    }
}
