/*
 * Shows the screen for a booking that has no boarding passes yet, and offers a button that leads
 * to managing the booking. Route arguments give the holiday type, booking reference and trade
 * flag, which are kept in fields. The holiday type sets the button tint, and a JSON blob stored in
 * preferences supplies the title, description and button text. A click closes this screen and
 * posts an EventBus event that opens the manage booking page. Page-name preferences and page
 * tracking are updated on each resume and pause.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.callarix.block_common_models.NoBoardingPassContent
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.databinding.FragmentNoBoardingPassesBinding
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class NoBoardingPassFragment :
    Hilt_NoBoardingPassFragment<BoardingPassViewModel, FragmentNoBoardingPassesBinding>() {

    /**
     * Lives as long as this fragment. getViewModel hands it to the base class and to the data
     * binding.
     */
    private val boardingPassViewModel: BoardingPassViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_no_boarding_passes
    }

    override fun getViewModel(): BoardingPassViewModel {
        return boardingPassViewModel
    }

    /**
     * These keep their defaults (empty strings, false) when the fragment has no arguments. They
     * are filled in onViewCreated and read later by OpenMmbClickListener.
     */
    private var currentHolidayType: String = ""
    private var bookingRef: String = ""
    private var tradeBooking: Boolean = false

    override fun onPause() {
        // Saved just before leaving, so the next screen can see which page came before it.
        SharedPrefUtils.putPref("last_page_name", "boarding_pass_page")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "boarding_pass_page")
        // Posted on the main looper with a 50 ms delay, so trackPage runs after onResume returns
        // and after current_page_name is saved. The cast throws unless the host activity
        // implements FlowsController.
        Handler(Looper.getMainLooper()).postDelayed({ (activity as FlowsController).trackPage() }, 50)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.executePendingBindings()
        viewBinding?.viewModel = getViewModel()

        arguments?.let {
            currentHolidayType = it.getString("CurrentHolidayType", "")
            bookingRef = it.getString("booking_ref", "")
            tradeBooking = it.getBoolean("Trade_booking")
        }

        // Any holiday type that does not resolve to Flight, including the empty default, gets the
        // Beach button colour.
        if (getHolidayType(currentHolidayType) is HolidayType.Flight) {
            viewBinding?.btnLogin?.backgroundTintList = context?.let { ctx ->
                ContextCompat.getColorStateList(
                    ctx,
                    (HolidayType.Flight.MMBButtonBackgroundColor)
                )
            }
        } else {
            viewBinding?.btnLogin?.backgroundTintList = context?.let { ctx ->
                ContextCompat.getColorStateList(
                    ctx,
                    HolidayType.Beach.MMBButtonBackgroundColor
                )
            }
        }
        // Prefers the current booking; otherwise it falls back to the first stored booking. It
        // stays null when neither exists, which selects the within28days content below.
        val booking = when {
            BookingProvider.getCurrentBooking() != null -> BookingProvider.getCurrentBooking()
            BookingProvider.allBooking.isNotEmpty() -> BookingProvider.allBooking.first()
            else -> null
        }
        val noBoardingPassJson =
            SharedPrefUtils.getPref("no_boarding_pass_content", "")

        // The texts are set only if this parse gives a non-null object. Otherwise the views keep
        // the text from their layout.
        val noBoardingPassPOJO: NoBoardingPassContent? = Gson().fromJson(
            noBoardingPassJson,
            NoBoardingPassContent::class.java
        )

        noBoardingPassPOJO?.let {
            // Each text and its content description use the same rule. A booking in the
            // PreDeparture state uses outside28days; a null booking or any other state uses
            // within28days. For example, a stored booking in a state other than PreDeparture shows
            // within28days.title.
            viewBinding?.tvNoBoardingPassesTitle?.setText(
                if (booking != null && booking.bookingState == BookingState.PreDeparture) {
                    noBoardingPassPOJO.outside28days?.title
                } else {
                    noBoardingPassPOJO.within28days?.title
                }
            )
            viewBinding?.tvNoBoardingPassesTitle?.setContentDescription(
                if (booking != null && booking.bookingState == BookingState.PreDeparture) {
                    noBoardingPassPOJO.outside28days?.title
                } else {
                    noBoardingPassPOJO.within28days?.title
                }
            )

            viewBinding?.tvNoBoardingPassesInfo?.setText(
                if (booking != null && booking.bookingState == BookingState.PreDeparture) {
                    noBoardingPassPOJO.outside28days?.description
                } else {
                    noBoardingPassPOJO.within28days?.description
                }
            )
            viewBinding?.tvNoBoardingPassesInfo?.setContentDescription(
                if (booking != null && booking.bookingState == BookingState.PreDeparture) {
                    noBoardingPassPOJO.outside28days?.description
                } else {
                    noBoardingPassPOJO.within28days?.description
                }
            )

            viewBinding?.btnLogin?.setText(
                if (booking != null && booking.bookingState == BookingState.PreDeparture) {
                    noBoardingPassPOJO.outside28days?.ctaText
                } else {
                    noBoardingPassPOJO.within28days?.ctaText
                }
            )

            viewBinding?.btnLogin?.setContentDescription(
                if (booking != null && booking.bookingState == BookingState.PreDeparture) {
                    noBoardingPassPOJO.outside28days?.ctaText
                } else {
                    noBoardingPassPOJO.within28days?.ctaText
                }
            )
        }

        viewBinding?.btnLogin?.setOnClickListener(OpenMmbClickListener())

        // The dialog appears only when the caller passes true. A missing argument counts as false.
        if (arguments?.getBoolean("has_app_kill_switch", false) == true) {
            Utils.customAlertDialog(
                context, getString(R.string.app_kill_switch_prompt_msg), getString(R.string.app_kill_switch_prompt_title), getString(
                    R.string.ok
                ), null, object : DialogLeftButtonCallback {
                    override fun enableOnClick(): Boolean {
                        return true
                    }

                    override fun onClick() {
                        try {
                            // Records that the kill-switch dialog was seen. Any exception here is
                            // caught and ignored, so the tap does nothing more.
                            BookingProvider.setAppKillSwitchDialogShown()
                        } catch (e: Exception) {
                        }
                    }
                }
            )
        }

    }

    /**
     * Pops this screen first, then posts one navigation event that the event's subscriber handles.
     */
    internal inner class OpenMmbClickListener() : View.OnClickListener {
        override fun onClick(v: View) {
            findNavController().popBackStack()
            if (!BookingProvider.allBooking.isNullOrEmpty()) {
                // When bookings exist, Flight takes priority over the trade flag. So a flight
                // booking always gets the flight URL, together with the two extra arguments null
                // and true.
                if (getHolidayType(currentHolidayType) is HolidayType.Flight) {
                    EventBus.getDefault().post(
                        SharedEvents.OpenMMBAutoLogin(
                            BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL,
                            bookingRef, null, true
                        )
                    )
                } else if (tradeBooking) {
                    EventBus.getDefault().post(
                        SharedEvents.OpenMMBAutoLogin(
                            BoardingPassConstants.MMB_TRADE_HOME_URL, bookingRef
                        )
                    )
                } else {
                    EventBus.getDefault().post(
                        SharedEvents.OpenMMBAutoLogin(
                            BoardingPassConstants.MMB_DIRECT_HOME_URL,
                            bookingRef
                        )
                    )
                }
                // Returns here so that the manage booking fallback below runs only when no
                // bookings are stored.
                return
            }
            // No bookings stored: send the user to the manage booking section instead
            EventBus.getDefault().post(
                SharedEvents.OpenBrandNavigation("manage_booking")
            )
        }
    }
}
