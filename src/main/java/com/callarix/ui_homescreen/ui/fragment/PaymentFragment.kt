package com.callarix.ui_homescreen.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.callarix.base.utils.Utility
import com.callarix.block_common_models.CtaItem
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_homescreen.viewmodel.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.Days
import org.joda.time.LocalDate

@AndroidEntryPoint
class PaymentFragment : Fragment() {

    private val paymentViewModel: PaymentViewModel by viewModels()
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * The Scaffold padding is not applied to PaymentScreen, hence the lint suppression.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                Scaffold(modifier = Modifier.fillMaxSize(), content = { padding ->
                    PaymentScreen(
                        bookingProvider = bookingProviderViewModel.currentBooking,
                        context = context,
                        paymentViewModel = paymentViewModel,
                        onManagePaymentsClick = this@PaymentFragment::onClickManagePayments,
                        onWarningClick = this@PaymentFragment::onWarningClick,
                        onNeedHelpCtaClick = this@PaymentFragment::needHelpCTAClick,
                        onOverDueClick = this@PaymentFragment::onOverDueClick,
                        trackPageView = this@PaymentFragment::trackPageView
                    )
                })
            }
        }
    }

    /**
     * These posts run on every resume, so theme and chrome are restored when returning from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(SharedEvents.SetTheme(bookingProviderViewModel.currentBooking?.holidayType))
        EventBus.getDefault().post(SharedEvents.HideAppBar)
        EventBus.getDefault().post(SharedEvents.ShowBottomNav())
    }

    private fun onOverDueClick() {
        Log.v("PaymentFragment", "onOverDueClick")
    }

    private fun needHelpCTAClick(cta: CtaItem?, phoneNumber: String) {
        // A null cta, or an action other than "native" or "web", opens nothing, and only
        // "get_in_touch" is handled for native.
        if (cta?.action == "native") {
            when (cta.tag) {
                "get_in_touch" -> {
                    EventBus.getDefault().post(SharedEvents.OpenSingleContactUS(phoneNumber))
                }
            }
        } else if (cta?.action == "web"){
            // redirectionUrl is appended as-is to the holiday base URL, so it must be a path
            // relative to that base.
            EventBus.getDefault().post(SharedEvents.OpenMMBAutoLogin("${CommonConstants.HOLIDAY_BASE_URL}${cta.redirectionUrl}",bookingProviderViewModel.currentBooking?.bookingReference,isHolidayDetails = true))
        }
        // Only a CTA with a title is tracked. The title doubles as label and redirect, with spaces
        // made underscores, e.g. "Get in touch" becomes "Get_in_touch".
        cta?.title?.replace(" ", "_")?.let { trackPageView("Click", it, it, "hpbs") }
    }


    private fun onWarningClick(phoneNumber: String?) {
        // With no phone number the click does nothing.
        phoneNumber?.let { phone ->
            Utils.makeCall(requireActivity(), phone)
        }
    }

    private fun onClickManagePayments(bookingReference: String?, url: String?) {
        val completeLink = "${CommonConstants.HOLIDAY_BASE_URL}$url"
        EventBus.getDefault().post(
            SharedEvents.OpenMMBAutoLogin(
                completeLink,
                bookingReference,
                isHolidayDetails = true
            )
        )
        trackPageView("Click", "manage_payments", "mmb_homepage", "hpbs")
    }

    fun trackPageView(
        action: String,
        label: String,
        subLabel: String,
        subCategory: String,
    ) {
        val bookingData = BookingProvider.getCurrentBooking()
        val bookedDate =
            bookingData?.bookingStoredTime?.let { java.sql.Date(it.toLong()) }
        // Despite its name, currentDate holds the departure time, so lead_time is
        // booking-to-departure days.
        val currentDate = bookingData?.departTimeMillis?.let { java.sql.Date(it.toLong()) }
        // Joda's LocalDate treats a null instant as today, so a missing booked or departure time
        // counts from the current date. For example, booked on 1 March and departing 31 March
        // gives a lead_time of 30.
        val leadDays =
            Days.daysBetween(LocalDate(bookedDate), LocalDate(currentDate)).days
        val priceBreakdown = bookingData?.holidayBookingData?.priceBreakdown
        // Paid-in-full wins over the due-date check, so a fully paid booking is never reported as
        // overdue.
        val paymentStatus = if (priceBreakdown?.paidInFull == true) "complete"
        else if (DateUtils.isOverdue(priceBreakdown?.paymentDateDue)) "overdue" else "not_overdue"
        val totalAmount = priceBreakdown?.total?.let {
            Utility.roundToTwoDecimalPlaces(it)
        }
        val paidAmount = priceBreakdown?.amountPaid?.let {
            Utility.roundToTwoDecimalPlaces(it)
        }
        val amountDue = priceBreakdown?.balance?.let {
            Utility.roundToTwoDecimalPlaces(it)
        }
        val paramsMap = hashMapOf(
            "action" to action,
            "category" to "payments",
            "label" to label,
            "brand" to bookingData?.holidayType?.bradNameForAnalytics.toString(),
            "page" to "payments",
            "page_referral" to subCategory,
            "page_redirect" to subLabel,
            "homepage_booked_status" to AnalyticsUtils.getHomePageBookedStatus(),
            "lead_time" to leadDays,
            "total_amount" to "£" + totalAmount,
            "payment_status" to paymentStatus,
            "payment_progress" to "£$paidAmount|£$amountDue",
            "myjet2_status" to AnalyticsUtils.getMyJet2Status(),
            "account_id" to AnalyticsUtils.getMyJet2UserAccountID()
        )
        firebaseAnalyticsHelper.sendFirebaseEvent(
            "page_view", paramsMap
        )
    }

}
