/*
 * Routes one callback argument to one of four handlers, chosen by the integer kind, each of which
 * casts the stored target and the argument to the types that handler expects. Kind 0 copies
 * annotations onto a serial descriptor builder, kind 1 forwards promo-card analytics, and kind 2
 * applies fresh booking data to the home panel fragment. Kind 2 themes the screen, switches
 * between the welcome-home and booked-state layouts, sets up the booked-state tiles and observers,
 * pushes passenger counts as attributes and sends analytics. Every other kind handles web view
 * events for recently viewed holidays.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.fragment.SearchVibeWebViewFragment
import com.callarix.holidays.utils.AppUtils
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayTypeByBrandName
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment.LiveDataFunctionObserver
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_webviewkit.event.JSEvents
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.greenrobot.eventbus.EventBus

/** Single-argument callback whose [kind] selects which handler runs against [target]. */
class UiCallbackDispatcher2(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Unit {
    /**
     * Neither cast is checked before use, so the target and argument must match the types the
     * chosen kind expects. A mismatch throws ClassCastException before any work is done.
     */
    override fun invoke(arg: Any?) {
        // Kinds 0, 1 and 2 have their own branches. Any other value, negative or larger, falls
        // into the web view branch.
        when (kind) {
            0 -> {
                val it = arg as ClassSerialDescriptorBuilder
                val theThis = target as ContextualSerializer<*>
                // Falls back to an empty list when there is no fallback serializer or it has no
                // descriptor, so the builder never receives null annotations.
                it.annotations = theThis.fallbackSerializer?.descriptor?.annotations ?: emptyList()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST") val it = arg as java.util.HashMap<String, Any?>?
                @Suppress("UNCHECKED_CAST") val theThis = target as com.callarix.ui_homescreen.ui.fragment.HPBSFragment
                // Both null and empty maps are skipped, so an analytics event is only sent when
                // there are parameters to report.
                if (!it.isNullOrEmpty()) {
                    theThis.firebaseAnalyticsHelper.sendFirebaseEvent("booked_state_promo_cards", it)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST") val it = arg as com.callarix.block_common_models.booking.BookingData?
                @Suppress("UNCHECKED_CAST") val theThis = target as com.callarix.ui_homescreen.ui.fragment.HomePanelFragment
                // A null booking leaves the fragment untouched. None of the theming, layout or
                // analytics steps below run.
                if (it != null) {
                    theThis.holidayBookingData = it
                    // The holiday type is derived from the new booking and applied both to the
                    // view model and, through the event bus post below, to any subscriber of the
                    // shared theme event.
                    theThis.homeViewModel.handleTheme(theThis.holidayBookingData?.let { bdt -> BookingProvider.getHolidayType(bdt) })
                    EventBus.getDefault().post(SharedEvents.SetTheme(theThis.holidayBookingData?.let { bdt -> BookingProvider.getHolidayType(bdt) }))
                    // The boarding pass count is only refreshed while the fragment is both visible
                    // and resumed. A booking that arrives in the background skips this refresh.
                    if (theThis.isVisible && theThis.isResumed) {
                        theThis.homeViewModel.determineBoardingPassCount(true, theThis.holidayBookingData?.bookingReference)
                    }
                    val bookingState: BookingState? = theThis.holidayBookingData?.let { getBookingState(it) }
                    // WelcomeHome is matched by type and PostWelcomeHome by equality. Either state
                    // hides the booked-state scroll and requests the welcome-home configuration
                    // instead of building tiles.
                    if (bookingState is BookingState.WelcomeHome || bookingState == BookingState.PostWelcomeHome) {
                        theThis.viewBinding?.scrollBookedState?.visibility = View.GONE
                        theThis.homeViewModel.getWelcomeHomeConfig()
                    } else {
                        theThis.viewBinding?.scrollBookedState?.visibility = View.VISIBLE
                        // Only Beach and Villas bookings recolour the button text, each with its
                        // own colour. Other holiday types keep whatever colour the layout already
                        // has.
                        if (theThis.holidayBookingData?.let { bookingData -> BookingProvider.getHolidayType(bookingData) } == HolidayType.Beach) {
                            theThis.viewBinding?.layoutBookedState?.btnMMB?.setTextColor(ContextCompat.getColor(theThis.requireContext(), com.callarix.ui_smart_search.R.color.yellow_cta_text_color))
                        }
                        if (theThis.holidayBookingData?.let { bookingData -> BookingProvider.getHolidayType(bookingData) } == HolidayType.Villas) {
                            theThis.viewBinding?.layoutBookedState?.btnMMB?.setTextColor(ContextCompat.getColor(theThis.requireContext(), com.callarix.ui_smart_search.R.color.villa_cta_text_color))
                        }
                        theThis.viewBinding?.consWelcomeHome?.visibility = View.GONE
                        // The booking state is derived again from the stored data, and the
                        // fragment is only updated when that derivation gives a non-null state.
                        theThis.holidayBookingData?.let { getBookingState(it) }?.let { theThis.updateBookingState(it) }
                        val holidayType = theThis.holidayBookingData?.let { bookingData -> BookingProvider.getHolidayType(bookingData) }
                        val tileNamesBuilder = theThis.tileNamesBuilder
                        // Tile setup runs only while the view binding and its booked-state layout
                        // exist. Otherwise tiles, tile names and observers are all skipped.
                        theThis.viewBinding?.layoutBookedState?.let { layoutBookedState ->
                            // Hide the transfers tile when the booking has neither transfers nor car hire
                            if (theThis.holidayBookingData!!.transferSummary!!.isEmpty() && theThis.holidayBookingData!!.carHireSummaries!!.isEmpty()) {
                                layoutBookedState.hpbstTransfers.visibility = View.GONE
                            }
                            // Villas bookings relabel the accommodation tile and use the villa
                            // icon. Every other type uses the hotel text and icon.
                            if (holidayType is HolidayType.Villas) {
                                layoutBookedState.hpbstHotel.setCardText(theThis.getString(com.callarix.ui_homescreen.R.string.hpbst_villas))
                                // Each tile name is added with spaces turned into underscores and
                                // followed by a pipe. For example, a name such as "Villa details"
                                // is added as "Villa_details|".
                                tileNamesBuilder.append(theThis.getString(com.callarix.ui_homescreen.R.string.hpbst_villas_details).replace(" ", "_"))
                                tileNamesBuilder.append("|")
                                ContextCompat.getDrawable(theThis.requireContext(), com.callarix.ui_homescreen.R.drawable.tile_villa_white)?.let { drawable ->
                                    layoutBookedState.hpbstHotel.setCardIcon(drawable)
                                }
                            } else {
                                layoutBookedState.hpbstHotel.setCardText(theThis.getString(com.callarix.ui_homescreen.R.string.hpbst_hotel))
                                tileNamesBuilder.append(theThis.getString(com.callarix.ui_homescreen.R.string.hpbst_hotel_details).replace(" ", "_"))
                                tileNamesBuilder.append("|")
                                ContextCompat.getDrawable(theThis.requireContext(), com.callarix.ui_homescreen.R.drawable.tile_hotel_white)?.let { drawable ->
                                    layoutBookedState.hpbstHotel.setCardIcon(drawable)
                                }
                            }
                            // Car hire takes priority over transfers for the second tile. Any car
                            // hire summary switches its icon, text, recorded name and content
                            // description to car hire, even when transfers also exist.
                            if (theThis.holidayBookingData?.carHireSummaries!!.isNotEmpty()) {
                                ContextCompat.getDrawable(theThis.requireContext(), com.callarix.ui_homescreen.R.drawable.tile_car_white)?.let { drawable ->
                                    layoutBookedState.hpbstTransfers.setCardIcon(drawable)
                                }
                                theThis.viewBinding?.layoutBookedState?.hpbstTransfers?.setCardText(theThis.resources.getString(com.callarix.ui_homescreen.R.string.hpbst_car_hire))
                                tileNamesBuilder.append(theThis.resources.getString(com.callarix.ui_homescreen.R.string.hpbst_car_hire).replace(" ", "_")).append("|")
                                theThis.viewBinding?.layoutBookedState?.hpbstTransfers?.contentDescription = theThis.resources.getString(com.callarix.ui_homescreen.R.string.hpbst_car_hire)
                            } else {
                                ContextCompat.getDrawable(theThis.requireContext(), com.callarix.ui_homescreen.R.drawable.tile_transfers_white)?.let { drawable ->
                                    layoutBookedState.hpbstTransfers.setCardIcon(drawable)
                                }
                                theThis.viewBinding?.layoutBookedState?.hpbstTransfers?.setCardText(theThis.resources.getString(com.callarix.ui_homescreen.R.string.hpbst_transfers))
                                tileNamesBuilder.append(theThis.resources.getString(com.callarix.ui_homescreen.R.string.hpbst_transfers).replace(" ", "_")).append("|")
                                theThis.viewBinding?.layoutBookedState?.hpbstTransfers?.contentDescription = theThis.resources.getString(com.callarix.ui_homescreen.R.string.hpbst_transfers)
                            }
                            // Removing the previous observers first means repeated bookings leave
                            // one observer per LiveData instead of stacking callbacks bound to an
                            // older layout. Both observers are tied to the view lifecycle.
                            theThis.homeViewModel.getTravelSafetyData().removeObservers(theThis.viewLifecycleOwner)
                            theThis.homeViewModel.getTravelSafetyData().observe(theThis.viewLifecycleOwner, LiveDataFunctionObserver(TravelSafetyDataCallback(theThis, layoutBookedState)))
                            theThis.homeViewModel.getRFCIData().removeObservers(theThis.viewLifecycleOwner)
                            theThis.homeViewModel.getRFCIData().observe(theThis.viewLifecycleOwner, LiveDataFunctionObserver(RfciDataCallback(theThis, layoutBookedState)))
                        }
                    }
                    // Any exception while setting passenger attributes is caught and logged with
                    // the fragment's tag, so the click listener, binding and analytics steps below
                    // still run.
                    try {
                        theThis.holidayBookingData?.let {
                            if (it.numberOfPassengers != null) {
                                // Each count is sent on its own when present, so a booking with
                                // only adults known still records the adult attribute.
                                if (theThis.holidayBookingData!!.numberOfPassengers!!.numberOfAdults != null) {
                                    AirshipAttributeManager.setAttributeNumbersWithKey("booked_adults", "app_booked_adults", theThis.holidayBookingData!!.numberOfPassengers!!.numberOfAdults!!)
                                }
                                if (theThis.holidayBookingData!!.numberOfPassengers!!.numberOfChildren != null) {
                                    AirshipAttributeManager.setAttributeNumbersWithKey("booked_children", "app_booked_children", theThis.holidayBookingData!!.numberOfPassengers!!.numberOfChildren!!)
                                }
                                if (theThis.holidayBookingData!!.numberOfPassengers!!.numberOfInfants != null) {
                                    AirshipAttributeManager.setAttributeNumbersWithKey("booked_infants", "app_booked_infants", theThis.holidayBookingData!!.numberOfPassengers!!.numberOfInfants!!)
                                }
                                // The total is only sent when all three counts are known. For
                                // example, 2 adults, 1 child and 0 infants give a total of 3.
                                if (theThis.holidayBookingData!!.numberOfPassengers!!.numberOfAdults != null && theThis.holidayBookingData!!.numberOfPassengers!!.numberOfChildren != null && theThis.holidayBookingData!!.numberOfPassengers!!.numberOfInfants != null) {
                                    AirshipAttributeManager.setAttributeNumbersWithKey("booked_total_passengers", "holidays_booked_total_passengers", theThis.holidayBookingData!!.numberOfPassengers!!.numberOfAdults!! + theThis.holidayBookingData!!.numberOfPassengers!!.numberOfChildren!! + theThis.holidayBookingData!!.numberOfPassengers!!.numberOfInfants!!)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        OvershootInterpolatorImpl.logError("setAirshipAttributePassengers: ", e.localizedMessage, theThis.logTag)
                    }
                    // The share-holiday button gets a click listener of kind 0 bound to this
                    // fragment.
                    theThis.viewBinding?.layoutBookedState?.imgShareHoliday?.setOnClickListener(HomePanelClickListener(theThis, 0))
                    // The binding receives the argument itself, which at this point is the same
                    // object stored in holidayBookingData.
                    theThis.viewBinding?.bookingData = it
                    // The booked-state event is only sent when the resort flight check-in flag is
                    // non-null, and that flag is passed on as this. Missing references or dates
                    // are passed as the text "null" by toString.
                    theThis.holidayBookingData?.hasResortFlightCheckIn?.apply {
                        theThis.firebaseAnalyticsHelper.homePageBookedStateEvent(AnalyticsUtils.isTradeBooking(), theThis.holidayBookingData?.bookingReference.toString(),
                            theThis.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime.toString(),
                            theThis.holidayBookingData?.flightSummary?.inbound?.localArrivalDateTime.toString(), this, theThis.brand + "_HPBS_Homepage")
                    }
                    // Sets hpbs and records the page reference as the brand plus "_HPBS_Homepage",
                    // so later analytics can use it as the previous page.
                    theThis.hpbs = true
                    FirebaseAnalyticsHelper.oldPageRef = theThis.brand + "_HPBS_Homepage"
                    // App config is requested for the holiday type of the default brand name, not
                    // the type of this booking.
                    theThis.homeViewModel.callAppConfigData(getHolidayTypeByBrandName(theThis.defaultBrandName))
                }
            }
            else -> {
                val it = arg as JSEvents?
                val theThis = target as SearchVibeWebViewFragment
                // Only RecentViewedMoreInfo events are handled. A null argument or any other event
                // type does nothing.
                if (it is JSEvents.RecentViewedMoreInfo) {
                    val recentSearchData = SearchDataManager.getRecentSearchData()
                    // The recent search data is mapped into holiday search data. If the mapping
                    // gives null, the recently viewed entry is not stored. Otherwise it is saved
                    // along with the event's hotel details, area, region, resort and both ratings.
                    AppUtils.mapHolidaySearchData(recentSearchData)?.let { holidaySearchData ->
                        theThis.webViewModel.setRecentViewedHolidays(holidaySearchData, it.holidayDetailsUrl, it.hotelImage,
                            it.name, it.area, it.region, it.resort, it.ourRating, it.tripAdvisorRating)
                    }
                }
            }
        }
    }
}
