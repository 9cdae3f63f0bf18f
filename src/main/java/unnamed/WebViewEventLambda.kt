/*
 * Single callback whose variant number picks what it does with the captured target: set a content
 * description, build contact audience overrides from pending operations, set a flight tab's
 * destination text, handle an upgrade status, or dispatch web-view JavaScript events. Each branch
 * casts target and argument to its own types, so a mismatched pairing throws ClassCastException.
 * Only variant 1 returns a real value; the rest return Unit. JavaScript events go to
 * handleJsEvent, which acts on the first matching event type through the fragment, its view model,
 * preferences or the default EventBus.
 */
package unnamed

import android.util.Pair
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.UpgradeStatus
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.utils.MainUtils
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentBinding
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import com.urbanairship.audience.AudienceOverrides
import com.urbanairship.channel.AttributeMutation
import com.urbanairship.channel.TagGroupsMutation
import com.urbanairship.contacts.ContactChannel
import com.urbanairship.contacts.ContactChannelMutation
import com.urbanairship.contacts.ContactManager
import com.urbanairship.contacts.ContactOperation
import com.urbanairship.contacts.ScopedSubscriptionListMutation
import org.greenrobot.eventbus.EventBus

/**
 * Shared callback; [variant] selects what is done with the captured [target].
 */
class WebViewEventLambda(val target: Any, val variant: Int) : (Any?) -> Any? {

    /**
     * The variant is fixed at construction, so one instance always takes the same branch and needs
     * arguments of that branch's types.
     */
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> {
                val description = target as String
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = description
                Unit
            }
            // Variant 1: target is a ContactManager and arg a contact id; the result is always an
            // AudienceOverrides.Contact, empty when nothing can be attributed to that id.
            1 -> {
                val manager = target as ContactManager
                val contactId = arg as String
                val identity = manager.e()
                // A null result from e() yields an empty override without reading any operations.
                if (identity == null) {
                    AudienceOverrides.Contact()
                } else {
                    // Operations are the b field of each item f() returns, kept in list order,
                    // which the walk below depends on.
                    val operations = manager.f().map { it.b }
                    // Only a contact id equal to the identity's contactId receives pending
                    // mutations.
                    if (contactId == identity.contactId) {
                        val tags = mutableListOf<TagGroupsMutation>()
                        val attributes = mutableListOf<AttributeMutation>()
                        val subscriptions = mutableListOf<ScopedSubscriptionListMutation>()
                        val channels = mutableListOf<ContactChannelMutation>()
                        var lastIdentifier: String? = null
                        // Collects mutations in order until a Reset or a conflicting Identify ends
                        // the walk, dropping everything after it. Example, anonymous identity:
                        // [Update(tags A), Identify u1, Update(attributes B), Identify u2] gives
                        // tags [A] and attributes [B], since u2 differs from the recorded u1.
                        loop@ for (operation in operations) {
                            when (operation) {
                                is ContactOperation.Reset -> break@loop
                                is ContactOperation.Identify -> {
                                    // Stop once the pending operations switch to another named user
                                    if ((!identity.isAnonymous && operation.identifier != identity.namedUserId) ||
                                        (lastIdentifier != null && lastIdentifier != operation.identifier)
                                    ) {
                                        // For a named identity, even the first Identify stops the
                                        // walk if its identifier differs from namedUserId.
                                        break@loop
                                    }
                                    // Repeated Identify operations for the same identifier pass
                                    // through.
                                    lastIdentifier = operation.identifier
                                }
                                is ContactOperation.Update -> {
                                    // Null lists in an Update are skipped; duplicates across
                                    // updates are kept.
                                    operation.tags?.let { tags.addAll(it) }
                                    operation.attributes?.let { attributes.addAll(it) }
                                    operation.subscriptions?.let { subscriptions.addAll(it) }
                                }
                                is ContactOperation.RegisterSms -> channels.add(
                                    ContactChannelMutation.Associate(
                                        ContactChannel.Sms(
                                            ContactChannel.Sms.RegistrationInfo.Pending(operation.msisdn, operation.options)
                                        )
                                    )
                                )
                                is ContactOperation.RegisterEmail -> channels.add(
                                    ContactChannelMutation.Associate(
                                        ContactChannel.Email(
                                            ContactChannel.Email.RegistrationInfo.Pending(operation.emailAddress, operation.options)
                                        )
                                    )
                                )
                                is ContactOperation.DisassociateChannel -> channels.add(
                                    ContactChannelMutation.Disassociated(operation.channel)
                                )
                                is ContactOperation.AssociateChannel -> channels.add(
                                    ContactChannelMutation.AssociateAnon(operation.channelId, operation.channelType)
                                )
                                else -> {}
                            }
                        }
                        // Channel registrations become pending associations; other operation kinds
                        // add nothing.
                        AudienceOverrides.Contact(tags, attributes, subscriptions, channels)
                    } else {
                        AudienceOverrides.Contact()
                    }
                }
            }
            // Variant 2: if the binding or any view on the chain is null, the text is not set.
            2 -> {
                val fragment = target as FlightsTabFragment
                val text = arg as CharSequence?
                (fragment.viewBinding as FlightsTabFragmentBinding?)?.outBoundItem?.txtFlightTo?.text = text
                Unit
            }
            // A null status in the pair throws at the !! before handleUpgradeStatus runs; the
            // whole pair is passed along as well.
            3 -> {
                val activity = target as MainActivity
                @Suppress("UNCHECKED_CAST")
                val pair = arg as Pair<UpgradeStatus, Boolean>
                MainUtils.handleUpgradeStatus(
                    pair.first!!,
                    pair,
                    activity.firebaseAnalyticsHelper,
                    activity.supportFragmentManager
                )
                Unit
            }
            else -> {
                // Any variant other than 0 to 3 lands here.
                val fragment = target as WebViewFragment
                val p1 = arg as JSEvents
                handleJsEvent(fragment, p1)
                Unit
            }
        }
    }

    /**
     * Only the first matching event type is handled; events of any other type have no effect.
     */
    private fun handleJsEvent(fragment: WebViewFragment, p1: JSEvents) {
        if (p1 is JSEvents.MMBLoginEvent) {
            // Holiday login: records the tap, stores the booking reference on the fragment and its
            // JavaScript interface, writes it into the arguments, then fetches the booking
            // summary.
            UserActionHelper.fireUserAction(
                "Touch on Log in CTA",
                fragment.TAG
            )
            val bookingRef = p1.bookingReference
            fragment.bookingRef = bookingRef
            fragment.jsInterface?.setBookingRefAfterLogin(bookingRef)
            val arguments = fragment.arguments
            arguments?.putString("booking_ref", fragment.bookingRef)
            // A redirect is only set when the fragment has none: the flight home URL for flight
            // bookings, otherwise the holiday login page.
            if (fragment.redirectUrl == null) {
                if (fragment.isFlightBooking) {
                    arguments?.putString(
                        "redirect_url",
                        BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL
                    )
                } else {
                    arguments?.putString(
                        "redirect_url",
                        CommonConstants.HOLIDAY_BASE_URL + "/client/scapi/ManageBookingAppLogin/login"
                    )
                }
            }
            arguments?.let { fragment.arguments?.putAll(it) }

            // The stored pop-up time defaults to 0 when never saved; when
            // isShowBookingPopUpExpired reports false for it, save_bookings is set to false.
            if (!BookingProvider.isShowBookingPopUpExpired(
                    com.callarix.flow_storage.pref.SharedPrefUtils.getPref(
                        "save_booking_pop_up_time",
                        0L
                    )
                )
            ) {
                com.callarix.flow_storage.pref.SharedPrefUtils.putPref(
                    "save_bookings",
                    false
                )
            }

            fragment.fetchBookingSummary(
                p1.bookingReference,
                p1.passengerSurname,
                p1.dateOfBirth
            )
        }
        else if (p1 is JSEvents.FlightsMMBLoginEvent) {
            // Flight login: like the holiday login but without touching the arguments, and
            // fetching with the lead passenger surname and departure date.
            UserActionHelper.fireUserAction(
                "Touch on flight Log in CTA",
                fragment.TAG
            )
            val bookingRef = p1.bookingReference
            fragment.bookingRef = bookingRef
            fragment.jsInterface?.setBookingRefAfterLogin(bookingRef)
            if (!BookingProvider.isShowBookingPopUpExpired(
                    com.callarix.flow_storage.pref.SharedPrefUtils.getPref(
                        "save_booking_pop_up_time",
                        0L
                    )
                )
            ) {
                com.callarix.flow_storage.pref.SharedPrefUtils.putPref(
                    "save_bookings",
                    false
                )
            }
            // Set before the fetch so the fragment is already marked as a flight booking when
            // fetchBookingSummary runs.
            fragment.isFlightBooking = true
            fragment.fetchBookingSummary(
                p1.bookingReference,
                p1.leadPassengerSurname,
                p1.departureDate
            )
        } else if (p1 is JSEvents.DownloadBoardingPassEvent) {
            // Marks this as a boarding pass fetch and passes the live flight update origin flags
            // from the event.
            fragment.setBoardingPassData(
                p1.holidayName, p1.json,
                isFetchBoardingPass = true,
                isLiveFlightUpdateOriginWV = p1.isBoardingPassFromLiveFlightUpdate,
                isLiveFlightUpdateOriginWVForCheckInButton = p1.isCheckInFromLiveFlightUpdate
            )

        } else if (p1 is JSEvents.PLFSuccess) {
            fragment.setBoardingPassData(
                p1.holidayName, p1.json, isPlfForm = true
            )

        } else if (p1 is JSEvents.openPLFForm) {
            // Run through runOnUiThread so the form opens on the main thread, with no holiday
            // name, empty JSON and the fetch flag off; requireActivity throws
            // IllegalStateException if the fragment has no activity.
            fragment.requireActivity().runOnUiThread(Runnable {
                fragment.setBoardingPassData(
                    null,
                    "",
                    isPlfForm = true,
                    isFetchBoardingPass = false,
                    isLiveFlightUpdateOriginWV = null,
                    isLiveFlightUpdateOriginWVForCheckInButton = null
                )
            })

        } else if (p1 is JSEvents.RedirectToPLF) {
            fragment.requireActivity().runOnUiThread(Runnable {
                fragment.checkPlfMlIsMmbEnabled()
            })
        } else if (p1 is JSEvents.UpdateBookingTime) {
            // Update Booking Login Time
            fragment.webViewModel.updateBookingLoginTime(
                p1.bookingReference
            )
        } else if (p1 is JSEvents.UpdateFlightBookingTime) {
            // Update Flight Booking Login Time
            fragment.webViewModel.updateBookingLoginTime(
                p1.bookingReference,
                isFlight = true
            )
        } else if (p1 is JSEvents.NavigateToFlight) {
            // The fragment does not navigate itself; the event goes to default EventBus
            // subscribers with the booking and live-update flags.
            EventBus.getDefault().post(
                SharedEvents.NavigateToFlight(
                    p1.bookingRef,
                    p1.holidayName,
                    p1.navigationFrom,
                    p1.isBoardingPassFromLiveFlightUpdate,
                    p1.isCheckInFromLiveFlightUpdate
                )
            )
        } else if (p1 is JSEvents.RecentViewedMoreInfo) {
            // Skipped when holidaySearchData is null; otherwise it is passed with the hotel
            // details from the event.
            fragment.holidaySearchData?.apply {
                fragment.webViewModel.setRecentViewedHolidays(
                    this, p1.holidayDetailsUrl, p1.hotelImage, p1.name, p1.area,
                    p1.region, p1.resort, p1.ourRating, p1.tripAdvisorRating
                )
            }
        } else if (p1 is JSEvents.NavigateToHome) {
            EventBus.getDefault().post(SharedEvents.OpenHomeAndShowCheckIn(p1.navigationFrom))
        } else if (p1 is JSEvents.EditSearchEvent) {
            EventBus.getDefault()
                .post(SharedEvents.SmartSearchEditEvent(p1.holidayType, p1.eventData))
        } else if (p1 is JSEvents.CancelBookingEvent) {
            fragment.webViewModel.deleteBookingIfPresent(p1.bookingRef, false)
        } else if (p1 is JSEvents.MyJet2HolidayBooking) {
            // Holiday booking fetch with an empty fourth argument and flags marking it as updated
            // and fetched from the passport flow.
            fragment.webViewModel.getBookingSummary(
                p1.bookingReference, p1.surname, p1.birthDate, "",
                bookingType = true, isBookingUpdated = true, fetchHolidayBookingFromPassport = true
            )
        } else if (p1 is JSEvents.MyJet2ManageMyBooking) {
            // One date field carries either a birth date or a departure date, sent alongside
            // isFlightBooking.
            EventBus.getDefault().post(
                SharedEvents.MyJet2ManageMyBooking(
                    p1.bookingReference, p1.surname,
                    p1.birthDateOrDepartureDate, p1.isFlightBooking
                )
            )
        } else if (p1 is JSEvents.MyJet2FlightBooking) {
            fragment.webViewModel.getFlightBookingSummary(
                p1.bookingReference, p1.surname, p1.departureDate, "",
                isFlight = true, bookingType = true, fetchHolidayBookingFromPassport = true
            )
        } else if (p1 is JSEvents.GAPageView) {
            // fromNativePayment is nullable, so only an explicit true enables the confirmation
            // check.
            if (fragment.fromNativePayment == true) {
                // The elvis binds tighter than ==, so each name falls back to its built-in default
                // when paymentConfig or that field is null. Example: with no paymentConfig, a page
                // named /Manage_Booking_|_Make_Payment_Confirmation sets
                // is_from_payment_confirmation to true.
                if (p1.pageName == fragment.webViewModel.paymentConfig?.paymentConfirmationPageName
                        ?: "/Manage_Booking_|_Make_Payment_Confirmation"
                    || p1.pageName == fragment.webViewModel.paymentConfig?.paymentExtendDueDatePageName
                        ?: "/Manage_Booking_|_Balance_Extension_Confirmed"
                ) {
                    SharedPrefUtils.putPref("is_from_payment_confirmation", true)
                }
            }
            // Runs for every page view; only these two exact names send a screen event.
            if (p1.pageName == "Manage Booking | Home") {
                AdobeEventHelper.sendScreenEvent("mmb_home")
            } else if (p1.pageName == "Manage Booking | Login") {
                AdobeEventHelper.sendScreenEvent("mmb_login")
            }
        } else if (p1 is JSEvents.HolidayDateChangeEvent) {
            // Uses the view model's current bookingType for the date change fetch.
            fragment.webViewModel.getBookingSummary(p1.bookingReference, p1.passengerSurname, p1.dateOfBirth, "",
                bookingType = fragment.webViewModel.bookingType)
        } else if (p1 is JSEvents.FlightDateChangeEvent) {
            fragment.webViewModel.getFlightBookingSummary(p1.bookingReference, p1.passengerSurname, p1.dateOfTravel, "",
                bookingType = fragment.webViewModel.bookingType)
        } else if (p1 is JSEvents.ShareHolidayEvent) {
            EventBus.getDefault().post(SharedEvents.SmartSearchShareHolidayEvent(p1.eventData))
        } else if (p1 is JSEvents.OpenUrlInApp) {
            // requireActivity throws IllegalStateException if the fragment is detached when this
            // event arrives.
            Utils.openInAppTab(fragment.requireActivity(), p1.url)
        } else if (p1 is JSEvents.OpenHolidayHPBS) {
            // The flag is removed only when it reads true; an absent flag reads false.
            if (SharedPrefUtils.getPref("change_accommodation", false)) {
                SharedPrefUtils.remove("change_accommodation")
            }
            // The URL is null when the fragment has no web view.
            EventBus.getDefault().post(SharedEvents.NavigateToHolidayHPBS(fragment.webView?.url))
        }
    }

}
