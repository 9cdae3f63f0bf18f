/*
 * Routes several one-argument callbacks through a single Function1, with arity choosing the
 * behaviour. 0 marks a semantics node as a heading, 1 fills the welcome-home panel from a loaded
 * config, and 2 clears focus. Any other value handles events from the vibe search web view.
 * fragTag is the captured context and p1 the argument, and both must have the types the chosen
 * branch casts to, or the unchecked cast throws ClassCastException. The welcome-home branch reads
 * and writes HomePanelFragment state (binding, booking data, tracking builder) and posts to the
 * default EventBus, and every path returns Unit.
 */
package unnamed

import android.view.View
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.core.content.ContextCompat
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.WelcomeHomeConfig
import com.callarix.block_common_models.booking.BookingState
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.fragment.SearchVibeWebViewFragment
import com.callarix.holidays.utils.AppUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment
import com.callarix.ui_webviewkit.event.JSEvents
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class HomeScreenCallbackLambda(
    val fragTag: Any?,
    val arity: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                // The captured string becomes the spoken description, and heading() flags the node
                // so accessibility services can jump between headings.
                val description = fragTag as String
                val props = p1 as SemanticsPropertyReceiver
                props.heading()
                props.contentDescription = description
            }
            1 -> {
                val fragment = fragTag as HomePanelFragment
                val resource = p1 as Resource<*>
                // Only a Success resource updates the panel; any other Resource subtype falls
                // through to the final return without touching the view.
                if (resource is Resource.Success) {
                    // The response is cast to a nullable config, so a null response is accepted
                    // and leaves welcomeHomeContent null, which later skips every label update.
                    val welcomeHomeConfig = resource.response as WelcomeHomeConfig?
                    fragment.welcomeHomeContent = welcomeHomeConfig?.getHolidays()

                    // Segments appended to this fragment-owned builder are text with spaces turned
                    // into underscores plus a trailing pipe; nothing here clears it, so repeated
                    // Success deliveries keep appending.
                    val stringBuilder = fragment.trackingNamesBuilder
                    // The container is shown before any of the content checks below, so it appears
                    // even when the config fields end up empty.
                    fragment.viewBinding?.consWelcomeHome?.visibility = View.VISIBLE
                    fragment.viewBinding?.layoutWelcomeHome?.setTileClickListener(
                        HomeScreenCallbacks(),
                    )
                    // Posted only when BookingProvider reports the booking is not a trade booking.
                    if (!BookingProvider.checkTradeBooking()) {
                        AfterEachMethodInterceptor.postNavTabActive(
                            3,
                            EventBus.getDefault(),
                        )
                    }

                    // All tile, text and listener setup depends on this inner layout; without it
                    // only the container visibility and the tab event above take effect.
                    if (fragment.viewBinding?.layoutWelcomeHome != null) {
                        fragment.viewBinding?.layoutWelcomeHome?.seeOurOffersTradeTile?.setCardIcon(R.drawable.ic_my_offers)
                        fragment.viewBinding?.layoutWelcomeHome?.seeDocTradeTile?.setCardIcon(R.drawable.ic_useful_documents)
                        val mHolidayBookingData = fragment.holidayBookingData
                        // The holiday type is null when there is no booking data, and that null is
                        // passed on to both setCardBackground calls.
                        val mHolidayType = mHolidayBookingData?.let { BookingProvider.getHolidayType(it) }
                        fragment.viewBinding?.layoutWelcomeHome?.seeOurOffersTradeTile?.setCardBackground(
                            fragment.requireContext(),
                            mHolidayType,
                        )
                        fragment.viewBinding?.layoutWelcomeHome?.seeDocTradeTile?.setCardBackground(
                            fragment.requireContext(),
                            mHolidayType,
                        )
                        // Set after the generic HomeScreenCallbacks listener above, so inside this
                        // guard the fragment's trade listener is the last one applied.
                        fragment.viewBinding?.layoutWelcomeHome?.setTileClickListener(fragment.tradeTileClickListener)

                        // Tint the find-holiday button with the holiday type's button colour
                        if (fragment.holidayBookingData != null) {
                            val mHolidayBookingData = fragment.holidayBookingData
                            val mHolidayType = mHolidayBookingData?.let { BookingProvider.getHolidayType(it) }
                            // The tint is applied only when a holiday type resolves; the colour
                            // resource id comes from that type.
                            mHolidayType?.let {
                                val buttonBackgroundColor = mHolidayType.getButtonBackgroundColor()
                                fragment.viewBinding?.layoutWelcomeHome?.btnFindMyNextHoliday?.backgroundTintList =
                                    ContextCompat.getColorStateList(fragment.view?.context!!, buttonBackgroundColor)
                            }
                        }

                        // Change the CTA text colours for beach and villa holidays
                        val mHolidayBookingData2 = fragment.holidayBookingData
                        val mHolidayType2 = mHolidayBookingData2?.let { BookingProvider.getHolidayType(it) }
                        // Beach recolours the find-holiday button text, while Villas recolours the
                        // booked-state manage-booking button rather than a welcome-home control;
                        // other types keep the layout's default colours.
                        if (mHolidayType2 == HolidayType.Beach){
                            fragment.viewBinding?.layoutWelcomeHome?.btnFindMyNextHoliday?.setTextColor(ContextCompat.getColor(fragment.requireContext(), com.callarix.ui_smart_search.R.color.yellow_cta_text_color))
                        }
                        val mHolidayBookingData1 = fragment.holidayBookingData
                        val mHolidayType1 = mHolidayBookingData1?.let { BookingProvider.getHolidayType(it) }
                        if (mHolidayType1 == HolidayType.Villas){
                            fragment.viewBinding?.layoutBookedState?.btnMMB?.setTextColor(ContextCompat.getColor(fragment.requireContext(), com.callarix.ui_smart_search.R.color.villa_cta_text_color))
                        }

                        // Change the hotel tile according to the holiday type and booking state
                        if (fragment.viewBinding?.layoutWelcomeHome != null) {
                            val mHolidayBookingData = fragment.holidayBookingData
                            val mHolidayType = mHolidayBookingData?.let { BookingProvider.getHolidayType(it) }
                            // Villas takes priority over the booking state. Otherwise the hotel
                            // tile is rewritten only in the WelcomeHome state, and in any other
                            // state its text, image and tracking segment stay untouched.
                            if (mHolidayType is HolidayType.Villas) {
                                fragment.viewBinding?.layoutWelcomeHome?.welcomeHomeHotelTV?.text =
                                    fragment.getString(R.string.hpbst_villas)
                                // For example, a details string "Our villas" adds "Our_villas|" to
                                // the tracking builder.
                                stringBuilder.append(
                                    fragment
                                        .getString(R.string.hpbst_villas_details)
                                        .replace(" ", "_"),
                                ).append("|")
                                fragment
                                    .viewBinding
                                    ?.layoutWelcomeHome
                                    ?.welcomeHomeHotelIV
                                    ?.setImageResource(R.drawable.tile_villa_white)
                            } else {
                                val mHolidayBookingData = fragment.holidayBookingData
                                val mBookingState = mHolidayBookingData?.getBookingState()
                                if (mBookingState == BookingState.WelcomeHome) {
                                    fragment
                                        .viewBinding
                                        ?.layoutWelcomeHome
                                        ?.welcomeHomeHotelTV
                                        ?.text = fragment.getString(R.string.hpbst_hotel)
                                    stringBuilder.append(
                                        fragment
                                            .getString(R.string.hpbst_hotel_details)
                                            .replace(" ", "_"),
                                    ).append("|")
                                    fragment
                                        .viewBinding
                                        ?.layoutWelcomeHome
                                        ?.welcomeHomeHotelIV
                                        ?.setImageResource(R.drawable.tile_hotel_white)
                                }
                            }
                        }
                        fragment.observePromoOffers()

                        fragment
                            .viewBinding
                            ?.layoutWelcomeHome
                            ?.btnFindMyNextHoliday
                            ?.setOnClickListener(
                                MultiActionClickListener(fragment, 0),
                            )

                        // Reads back the value stored from getHolidays() at the top, so a null
                        // response or a null holidays part skips every label below.
                        val welcomeHomeConfig = fragment.welcomeHomeContent
                        if (welcomeHomeConfig != null) {
                            // Concatenated with no separator: subtitle "Welcome back from " plus
                            // destination "Crete" gives "Welcome back from Crete!". The subtitle
                            // text supplies any spacing.
                            fragment.viewBinding
                                ?.layoutWelcomeHome
                                ?.lblSubtitle
                                ?.setText(
                                    (welcomeHomeConfig.getSubtitle() +
                                        fragment.currentBooking?.destination) + "!",
                                )
                            fragment.viewBinding
                                ?.layoutWelcomeHome
                                ?.lblFancyNewDestination
                                ?.setText(welcomeHomeConfig.getMidSubtitle())
                            fragment.viewBinding
                                ?.layoutWelcomeHome
                                ?.btnFindMyNextHoliday
                                ?.setText(welcomeHomeConfig.getFindDestinationCTA())
                            fragment.viewBinding
                                ?.layoutWelcomeHome
                                ?.btnRebookHoliday
                                ?.setText(welcomeHomeConfig.getRebookHolidayCTA())

                            // Trade text is written after the generic labels above. For trade
                            // bookings the agent phone number replaces the find-holiday CTA text,
                            // and the trade middle subtitle and rebook CTA replace the generic
                            // ones; only the subtitle keeps its generic value.
                            if (fragment.holidayBookingData?.isTradeBooking == true) {
                                fragment.viewBinding?.layoutWelcomeHome?.layoutTradeTiles?.visibility = View.VISIBLE
                                fragment.viewBinding?.layoutWelcomeHome?.lblWelcomeHomeSubText?.visibility = View.VISIBLE
                                if (fragment.holidayBookingData?.tradeAgentDetails != null) {
                                    // Phone and name are applied independently, so a missing one
                                    // leaves the generic text set above in place.
                                    if (fragment.holidayBookingData!!.tradeAgentDetails!!.tradeAgentPhoneNumber != null) {
                                        fragment.viewBinding?.layoutWelcomeHome?.btnFindMyNextHoliday?.text = fragment.holidayBookingData?.tradeAgentDetails?.tradeAgentPhoneNumber?.let { fragment.formatTelNumber(it) }
                                    }
                                    if (fragment.holidayBookingData!!.tradeAgentDetails!!.tradeAgentName != null) {
                                        // The agent name fills the format string's placeholder
                                        // with Locale.US, so the result does not vary with the
                                        // device locale.
                                        fragment.viewBinding?.layoutWelcomeHome?.lblWelcomeHomeSubText?.text = fragment.holidayBookingData?.tradeAgentDetails?.tradeAgentName?.let { String.format(Locale.US, fragment.getString(R.string.visit_travel_agent_name_or_call_them_on), it) }
                                    }
                                }
                                fragment.viewBinding?.layoutWelcomeHome?.lblFancyNewDestination?.setText(welcomeHomeConfig.getTradeMiddleSubtitle())
                                fragment.viewBinding?.layoutWelcomeHome?.btnRebookHoliday?.text = welcomeHomeConfig.getTradeRebookHolidayCTA()
                            } else {
                                // Trade tiles and the sub-text are hidden for non-trade bookings.
                                fragment.viewBinding?.layoutWelcomeHome?.layoutTradeTiles?.visibility = View.GONE
                                fragment.viewBinding?.layoutWelcomeHome?.lblWelcomeHomeSubText?.visibility = View.GONE
                            }
                        }
                    }
                    // Success returns here; every other case reaches the shared return at the end,
                    // which gives the same Unit.
                    return Unit
                }
            }
            2 -> {
                val focusManager = fragTag as FocusManager
                // Every call clears focus, whatever the Offset value is.
                p1 as Offset
                focusManager.clearFocus()
            }
            else -> {
                // Any arity other than 0, 1 or 2 lands here and treats p1 as a web-view JS event;
                // event types without a case below are ignored.
                val fragment = fragTag as SearchVibeWebViewFragment
                val event = p1 as JSEvents

                when (event) {
                    is JSEvents.ResetCrossSellTimer -> {
                        EventBus.getDefault().post(
                            SharedEvents.ResetCrossSellTimer(
                                event.url,
                                HolidayType.Vibe,
                                event.isBookingConfirmation,
                                event.bookingStagePath
                            )
                        )
                        // popupShown mirrors whether the reset came from a booking confirmation,
                        // and resumeSearchText is derived from the booking stage path.
                        fragment.popupShown = event.isBookingConfirmation
                        fragment.resumeSearchText = AppUtils.getAnalyticsPageValue(event.bookingStagePath)
                    }

                    is JSEvents.GAPageView -> {
                        // Only the search results page resets the timer. The posted event carries
                        // the resumeSearchText from the previous page because the field is
                        // overwritten only afterwards, so swapping the two steps would send the
                        // current page's value.
                        if (event.pageName == "Vibe Search Results") {
                            EventBus.getDefault().post(
                                SharedEvents.ResetCrossSellTimer(
                                    event.url,
                                    HolidayType.Vibe,
                                    false,
                                    fragment.resumeSearchText
                                )
                            )
                            fragment.popupShown = false
                        }
                        fragment.resumeSearchText = AppUtils.getAnalyticsPageValue(event.pageName)
                    }

                    is JSEvents.MyJet2HolidayBooking -> {
                        // This event is handled through the view model instead of being posted on
                        // the bus like the others; correlationId is passed empty.
                        fragment.getWebViewViewModel().getBookingSummary(
                            bookingReference = event.bookingReference,
                            lastName = event.surname,
                            dob = event.birthDate,
                            correlationId = "",
                            forCrossSell = true,
                            isAppBooking = true,
                            isNotify = true
                        )
                    }

                    is JSEvents.MyJet2ManageMyBooking -> {
                        // Forwarded with the last flag false; the event's single date field is
                        // passed whether it holds a birth date or a departure date.
                        EventBus.getDefault().post(
                            SharedEvents.MyJet2ManageMyBooking(
                                event.bookingReference,
                                event.surname,
                                event.birthDateOrDepartureDate,
                                false
                            )
                        )
                    }

                    is JSEvents.EditSearchEvent -> {
                        // Tags the edit with "VIBE" and passes the raw event data through
                        // unchanged.
                        EventBus.getDefault().post(
                            SharedEvents.SmartSearchEditEvent(
                                "VIBE",
                                event.eventData
                            )
                        )
                    }

                    is JSEvents.ShareHolidayEvent -> {
                        EventBus.getDefault().post(SharedEvents.SmartSearchShareHolidayEvent(event.eventData))
                        // The static flag is set after posting, so a subscriber that runs
                        // synchronously during post still sees its previous value.
                        MainActivity.fromShareHoliday = true
                    }

                    else -> Unit
                }
            }
        }

        return Unit
    }
}
