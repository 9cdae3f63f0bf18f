/*
 * Builds the essentials screen once the fragment's view exists: it records a screen view, binds
 * the fragment-scoped view model to the layout, and builds the trade message text. For trade
 * bookings in the Pre24Hours or Inside24Hours state, that text includes the trade agent's name and
 * phone number, with the number coloured and tappable to start a call. It then asks the view model
 * for essential data and observes essentialLiveData for the rest of the view's life.
 */
package com.callarix.ui_homescreen.ui.legacy.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_utils.CallUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentLegacyEssentialsBinding
import com.callarix.ui_homescreen.ui.fragment.ChildPageAnalytics
import com.callarix.ui_homescreen.ui.legacy.viewmodel.LegacyEssentialViewModel
import com.callarix.ui_homescreen.utility.parseTelNumber
import com.callarix.ui_homescreen.utils.EssentialState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.EssentialListObserver

@AndroidEntryPoint
class LegacyEssentialFragment :
    Hilt_LegacyEssentialFragment<LegacyEssentialViewModel, FragmentLegacyEssentialsBinding>(),
    ChildPageAnalytics {

    /**
     * Scoped to this fragment by viewModels(); getViewModel returns this instance, so the base
     * class and the layout binding share it.
     */
    private val legacyViewModel: LegacyEssentialViewModel by viewModels()
    /**
     * Supplies the current booking, from which the trade agent's name and phone number are read.
     */
    val bookingProviderViewModel: BookingProviderViewModel by viewModels()
    lateinit var essentialsTitle: String
    var bookingData: BookingData? = null

    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun getViewModel() = legacyViewModel

    override fun getLayoutId() = R.layout.fragment_legacy_essentials

    override fun sendEvent(pageRef: String) {
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a view rebuilt from the back stack is tracked
        // again.
        airshipScreenTrackerInterface.trackScreen("holidays_essentials_HPBS")
        viewBinding?.apply {
            viewModel = legacyViewModel
            // The layout needs a lifecycle owner so that LiveData-backed binding expressions
            // refresh.
            lifecycleOwner = this@LegacyEssentialFragment
        }

        // The text stays empty for non-trade bookings, which hides tvEssentialTrade further down.
        var string = SpannableString("")
        if (getViewModel().getTrade()) {
            // Trade bookings get the in-resort message by default; it is replaced only in the two
            // pre-arrival states checked below.
            val tradeCallMessageString = requireContext().getString(R.string.trade_essentials_in_resort_message)
            string = SpannableString(tradeCallMessageString)

            if (getViewModel().getEssentialState() == EssentialState.Pre24Hours || getViewModel().getEssentialState() == EssentialState.Inside24Hours) {

                // The "+" is added here and again for callNumber, so both strings match the number
                // as it appears in the formatted message.
                val phoneNumber = "+" + bookingProviderViewModel.getCurrentBooking()?.holidayBookingData?.tradeAgentDetails?.tradeAgentPhoneNumber
                val formatMessage = String.format(requireContext().getString(R.string.trade_essentials_message_inside_pre_24_hours), bookingProviderViewModel.getCurrentBooking()?.holidayBookingData?.tradeAgentDetails?.tradeAgentName ?: "",phoneNumber)
                string = SpannableString(formatMessage)
                // For example, in "Call Jo on +441234" the number "+441234" starts at index 11 and
                // ends at 18, which is exclusive.
                val startPhone = string.indexOf(phoneNumber)
                val endPhone = startPhone + phoneNumber.length
                val colorTextCallNumber = ContextCompat.getColor(requireContext(), R.color.trade_agent_call_number_color)
                string.setSpan(ForegroundColorSpan(colorTextCallNumber), startPhone, endPhone, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        if (string.isNotEmpty()){
            val callNumber = "+" + bookingProviderViewModel.getCurrentBooking()?.holidayBookingData?.tradeAgentDetails?.tradeAgentPhoneNumber
            // The in-resort message may not contain the number, in which case indexOf returns -1
            // and the guard below skips the clickable span.
            val phonePositionStart = string.indexOf(callNumber)
            val phonePositionEnd = phonePositionStart + callNumber.length

            // Makes the agent's phone number tappable to start a call
            if (phonePositionStart >= 0) {
                string.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The dial string is normalised with parseTelNumber, and the no-phone
                        // alert text is passed along to makeCall.
                        CallUtils.makeCall(requireActivity(), callNumber.parseTelNumber(requireActivity()), requireActivity().getString(R.string.no_phone_alert_body_transfers))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(requireContext(), R.color.essentials_blue)
                        ds.isUnderlineText  = true
                    }
                }, phonePositionStart, phonePositionEnd, 0)
            }
            viewBinding?.tvEssentialTrade?.text = string
            // Without LinkMovementMethod, the ClickableSpan would draw but never receive taps.
            viewBinding?.tvEssentialTrade?.movementMethod = LinkMovementMethod.getInstance()
            viewBinding?.tvEssentialTrade?.visibility = View.VISIBLE
        }else{
            viewBinding?.tvEssentialTrade?.visibility = View.GONE
        }


        getViewModel().getEssentialData()

        // Bound to viewLifecycleOwner, so the observer is removed with the view and does not pile
        // up when the view is recreated.
        getViewModel().essentialLiveData.observe(viewLifecycleOwner, EssentialListObserver(this))
    }
}
