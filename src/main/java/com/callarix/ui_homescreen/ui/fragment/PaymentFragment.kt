/*
 * Shows a booking's payment status and records analytics for it. A Hilt fragment hosts a Compose
 * tree and supplies click handlers: each handler either posts a SharedEvents message on the
 * default EventBus or starts a phone call, then sends a Firebase "page_view" event built from the
 * current booking. MainPaymentUI reads payment config and booking details from PaymentViewModel
 * flows and uses paidInFull and the due date to pick an overdue, unpaid or complete layout. The
 * smaller composables draw the cards, rows, dividers, the progress bar and the help links, and
 * share the card styling from Modifier.mainModifier.
 */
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
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.HPBSPayments
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.toSingleAppBookingModel
import com.callarix.theme.getHolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.utils.ComposeUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Fragment that hosts the payment screen. Its private handlers are passed into the composables as
 * function references, so every user action on the screen reaches the rest of the app through this
 * class, either as an EventBus post or as a phone call.
 */
@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {

    /**
     * Scoped to this fragment through viewModels(). It is handed to the screen, which reads its
     * payment config and booking-details flows.
     */
    private val paymentViewModel: PaymentViewModel by viewModels()
    /**
     * Also fragment-scoped. getCurrentBooking() is read for the theme event, the web-CTA
     * auto-login reference and the screen's bookingProvider argument.
     */
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    /**
     * Hilt sets this lateinit field when the fragment attaches. trackPageView must not run before
     * injection, or the field access throws.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Returns a ComposeView in place of an inflated layout. The lint suppression is needed because
     * the Scaffold's padding lambda parameter is accepted but not applied to the content.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The ComposeView takes the fragment's context. The setContent lambda reads
        // getCurrentBooking() each time it recomposes, so the screen receives whatever booking the
        // view model holds at that moment.
        return ComposeView(requireContext()).apply {
            setContent {
                // Each callback is a bound reference to a private method below, so the composables
                // never touch EventBus, analytics or the activity themselves.
                Scaffold(modifier = Modifier.fillMaxSize(), content = { padding ->
                    PaymentScreen(
                        bookingProvider = bookingProviderViewModel.getCurrentBooking(),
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
     * Runs on every resume, including a return from a screen opened by one of the events below.
     * The app chrome is therefore re-themed and re-arranged each time this screen becomes visible
     * again.
     */
    override fun onResume() {
        super.onResume()
        // The theme is taken from the current booking's holidayType. When no booking is present,
        // the event carries null.
        EventBus.getDefault().post(SharedEvents.SetTheme(bookingProviderViewModel.getCurrentBooking()?.holidayType))
        EventBus.getDefault().post(SharedEvents.HideAppBar)
        EventBus.getDefault().post(SharedEvents.ShowBottomNav())
    }

    /**
     * Logs at verbose level and does nothing else.
     */
    private fun onOverDueClick() {
        Log.v("PaymentFragment", "onOverDueClick")
    }

    /**
     * Dispatches a help CTA by its action. With "native", only the "get_in_touch" tag has an
     * effect and posts OpenSingleContactUS carrying phoneNumber; other native tags post nothing.
     * With "web", the link is opened through auto-login. A null cta, or any other action, posts
     * nothing.
     */
    private fun needHelpCTAClick(cta: CtaItem?, phoneNumber: String) {
        // Inside this branch cta is smart-cast to non-null, because cta?.action can equal "native"
        // only when cta exists.
        if (cta?.action == "native") {
            when (cta.tag) {
                "get_in_touch" -> {
                    EventBus.getDefault().post(SharedEvents.OpenSingleContactUS(phoneNumber))
                }
            }
        } else if (cta?.action == "web"){
            // Joins the base URL and the CTA's relative redirectionUrl, then sends the booking
            // reference so the web page can log in automatically. isFromNativePayment marks the
            // request as coming from this screen.
            EventBus.getDefault().post(SharedEvents.OpenMMBAutoLogin("${CommonConstants.HOLIDAY_BASE_URL}${cta.redirectionUrl}",bookingProviderViewModel.getCurrentBooking()?.bookingReference,isFromNativePayment = true))
        }
        // Tracking runs after any dispatch, including when nothing was posted, but only if the
        // title is non-null. For example, the title "Get in touch" becomes "Get_in_touch" and is
        // sent as both label and subLabel.
        cta?.title?.replace(" ", "_")?.let { trackPageView("Click", it, it, "hpbs") }
    }


    /**
     * Calls only when a number is present. A null number makes the tap do nothing.
     */
    private fun onWarningClick(phoneNumber: String?) {
        phoneNumber?.let { phone ->
            Utils.makeCall(requireActivity(), phone)
        }
    }

    /**
     * Prefixes the relative url with the base URL and opens it through auto-login with the booking
     * reference. It then logs a fixed "manage_payments" click whose redirect value is
     * "mmb_homepage".
     */
    private fun onClickManagePayments(bookingReference: String?, url: String?) {
        val completeLink = "${CommonConstants.HOLIDAY_BASE_URL}$url"
        EventBus.getDefault().post(
            SharedEvents.OpenMMBAutoLogin(
                completeLink,
                bookingReference,
                isFromNativePayment = true
            )
        )
        // Tracking happens after the event is posted, whatever the receiver does with it.
        trackPageView("Click", "manage_payments", "mmb_homepage", "hpbs")
    }

    /**
     * Builds and sends a Firebase "page_view" event. action, label, subLabel and subCategory map
     * to the action, label, page_redirect and page_referral keys. Every other value comes from the
     * static BookingProvider booking and AnalyticsUtils, not from this fragment's view models.
     */
    fun trackPageView(
        action: String,
        label: String,
        subLabel: String,
        subCategory: String,
    ) {
        // This reads the static provider directly, not bookingProviderViewModel, so it reflects
        // whatever booking BookingProvider holds when the event fires.
        val bookingData = BookingProvider.getCurrentBooking()
        val bookedDate =
            bookingData?.bookingStoredTime?.let { java.sql.Date(it.toLong()) }
        // lead_time is booking-to-departure days.
        val departureDate = bookingData?.departTimeMillis?.let { java.sql.Date(it.toLong()) }
        // Counts whole days between the stored booking time and departure. For example, a booking
        // stored 30 days and a few hours before departure gives 30. A departure earlier than the
        // stored time gives a negative count.
        val leadDays =
            Days.daysBetween(LocalDate(bookedDate), LocalDate(departureDate)).days
        val priceBreakdown = bookingData?.holidayBookingData?.priceBreakdown
        // The checks run in order. Paid in full gives "complete" regardless of dates. Otherwise
        // DateUtils.isOverdue on the due date gives "overdue" or "not_overdue". A null paidInFull
        // falls through to the date check.
        val paymentStatus = if (priceBreakdown?.paidInFull == true) "complete"
        else if (DateUtils.isOverdue(priceBreakdown?.paymentDateDue)) "overdue" else "not_overdue"
        val totalAmount = priceBreakdown?.total?.let {
            with(Utility) { it.roundToTwoDecimalPlaces() }
        }
        val paidAmount = priceBreakdown?.amountPaid?.let {
            with(Utility) { it.roundToTwoDecimalPlaces() }
        }
        val amountDue = priceBreakdown?.balance?.let {
            with(Utility) { it.roundToTwoDecimalPlaces() }
        }
        // Amounts carry a literal pound prefix. payment_progress joins paid and due as
        // "£<paid>|£<due>", each rounded to two places by Utility. lead_time is the only
        // non-string value in the map.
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
        // The event name is always "page_view". The click-or-view distinction travels in the
        // "action" parameter.
        firebaseAnalyticsHelper.sendFirebaseEvent(
            "page_view", paramsMap
        )
    }

}

/**
 * Root payment screen. It maps the booking-details Resource to a loader flag and a BookingData,
 * then picks one of three header states from paidInFull and the due date. Below the header it
 * stacks the payment card and, for unpaid bookings, the help section, and shows the pulse
 * indicator while loading.
 */
@Suppress("SpellCheckingInspection")
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MainPaymentUI(
    holidayViewModel: BookingProviderViewModel = BookingProviderViewModel(null),
    paymentViewModel: PaymentViewModel = viewModel(),
    windowSize: WindowSizeClass,
    needHelpCTAClick: (CtaItem, String) -> Unit,
    onOverDueClick: () -> Unit,
    onClickManagePayments: (title: String?, url: String?) -> Unit,
    onWarningClick: (String) -> Unit,
    paymentTileImpressionAndClickEvent: (name: String?, type: String?, category: String?, source: String?) -> Unit
) {

    val showLoader = remember { mutableStateOf(false) }
    // Both flows are collected with collectAsState, so any new emission from PaymentViewModel
    // recomposes the whole screen.
    val paymentData: HPBSPayments? = paymentViewModel.paymentConfigData.collectAsState().value
    val userData = paymentViewModel.bookingDetails.collectAsState().value

    // Loading sets the loader and yields no booking. Success clears the loader and uses the
    // response. Any other Resource state clears the loader with no booking, so the content renders
    // with null booking fields.
    val booking: BookingData? = when (userData) {
        is Resource.Loading -> {
            showLoader.value = true
            null
        }

        is Resource.Success -> {
            showLoader.value = false
            userData.response
        }

        else -> {
            showLoader.value = false
            null
        }
    }
    // On compact widths the column fills the screen with 12dp padding all round. Wider screens get
    // a fixed 508dp column, centred by the enclosing Row, with 24dp vertical padding.
    val mainModifier = if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact) {
        Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(id = R.color.live_transfer_card_color))
            .padding(
                horizontal = ComposeDimen.dp_12, vertical = ComposeDimen.dp_12
            )
    } else {
        Modifier
            .verticalScroll(rememberScrollState())
            .width(508.dp)
            .fillMaxHeight()
            .background(colorResource(id = R.color.live_transfer_card_color))
            .padding(
                horizontal = ComposeDimen.dp_12, vertical = ComposeDimen.dp_24
            )
    }

    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalArrangement = Arrangement.Center
    ) {
        Column(
            modifier = mainModifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // True only when the due date has passed and paidInFull is exactly false. A null
            // booking or null paidInFull gives false.
            val isOverDue = if (DateUtils.isOverdue(booking?.priceBreakdown?.paymentDateDue)) {
                booking?.priceBreakdown?.paidInFull == false
            } else {
                false
            }
            // True only when the due date has not passed and paidInFull is exactly false. With
            // both flags false (paid in full, or no paidInFull value), the complete header is
            // chosen below.
            val isNotOverDue = if (!DateUtils.isOverdue(booking?.priceBreakdown?.paymentDateDue)) {
                booking?.priceBreakdown?.paidInFull == false
            } else {
                false
            }

            // All content is withheld while loading. Only the pulse indicator at the end of the
            // function is then visible.
            if (!showLoader.value) {
                // The icon, title and warning header appears for overdue and complete states only.
                // An unpaid booking that is not yet due goes straight to the payment card.
                if (!isNotOverDue) {
                    GlideImage(
                        if (isOverDue) {
                            Utils.formatUrl(
                                CommonConstants.HOLIDAY_BASE_URL, paymentData?.overdueIcon
                            )
                        } else {
                            Utils.formatUrl(
                                CommonConstants.HOLIDAY_BASE_URL, paymentData?.completeIcon
                            )
                        }, null, modifier = Modifier
                            .padding(top = ComposeDimen.dp_12, bottom = 16.dp)
                            .width(40.dp)
                            .height(40.dp)
                    )

                    Text(
                        text = (if (isOverDue) paymentData?.overduePageTitle else paymentData?.completePageTitle).toString(),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = ComposeDimen.dp_12),
                        style = TextStyle(
                            color = colorResource(id = R.color.payment_title_color),
                            fontSize = ComposeDimen.sp_20,
                            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                            textAlign = TextAlign.Center
                        )
                    )

                    // Given isOverDue, this shows the tappable warning with the phone number.
                    // Otherwise it shows the complete message.
                    PaymentOverdueWarningLayout(paymentData, isOverDue, onWarningClick)
                }
                // The card's isOverDue parameter receives isOverDue || isNotOverDue. That value is
                // true whenever paidInFull is false, whether or not the due date has passed, and
                // it controls the brand-coloured bar and the status row.
                PaymentLayout(
                    isOverDue || isNotOverDue, windowSize, holidayViewModel,
                    paymentData, booking, onOverDueClick, onClickManagePayments
                )
                // The help section appears only when paidInFull is exactly false. A null value
                // hides it.
                if (booking?.priceBreakdown?.paidInFull == false) {
                    NeedHelpSectionLayout(
                        windowSize, holidayViewModel, paymentData, needHelpCTAClick
                    )
                }

                // This effect sits inside the not-loading branch, so its key is always false when
                // it runs. It fires once each time the content enters composition, which means
                // again after every loading cycle. The category argument is the literal string
                // "null".
                LaunchedEffect(key1 = showLoader.value, block = {
                    paymentTileImpressionAndClickEvent.invoke(
                        "Impression", "payments", "null", "hpbs"
                    )
                })
            }
        }
    }
    // Drawn after the Row, so the indicator shows over the screen area while showLoader is true.
    ComposeUtils.Jet2PulseIndicator(showLoader.value)
}

/**
 * Header text under the icon and title. In the overdue case it shows the configured warning with
 * the phone number as a tappable link. Otherwise it shows the centred complete message.
 */
@Composable
fun PaymentOverdueWarningLayout(
    payments: HPBSPayments? = HPBSPayments(), isOverDue: Boolean, onWarningClick: (String) -> Unit
) {
    val warningMsg = payments?.paymentPageWarningMsg
    val callNumber = payments?.paymentPageWarningNumber
    Row(
        modifier = Modifier.padding(bottom = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (isOverDue) {
            // Built with string templates, so a null message or number appears as the text "null".
            val warningText: String = "$warningMsg $callNumber"
            // The number text is both the styled link span and the annotation value. The tap
            // forwards paymentPageWarningNumber as a string, which the fragment uses to place a
            // call.
            ComposeHyperlinkText(fullText = warningText,
                linkText = callNumber.toString(),
                color = colorResource(id = R.color.sub_title_text_color),
                hyperlinks = callNumber.toString(),
                fontSize = ComposeDimen.sp_14,
                onClick = {
                    onWarningClick(payments?.paymentPageWarningNumber.toString())
                })
        } else {
            // A null completeMsg is shown as the text "null" because of toString().
            Text(
                text = payments?.completeMsg.toString(),
                style = TextStyle(
                    color = colorResource(id = R.color.payment_subtitle_color),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * White card listing the total, an optional status row, paid and left-to-pay amounts, a progress
 * bar and a manage-payments button. Here isOverDue means "not paid in full", because the caller
 * passes isOverDue || isNotOverDue.
 */
@Composable
fun PaymentLayout(
    isOverDue: Boolean,
    windowSize: WindowSizeClass,
    bookingProviderViewModel: BookingProviderViewModel,
    payment: HPBSPayments?,
    booking: BookingData? = BookingData(),
    onOverDueClick: () -> Unit,
    onClickManagePayments: (title: String?, url: String?) -> Unit
) {
    val priceBreakDown = booking?.priceBreakdown
    // Formatted by DateUtils and used only in the status row, which appears only when isOverDue is
    // true.
    val finalAmountDueOn = DateUtils.parsePaymentDueDate(priceBreakDown?.paymentDateDue)
    val mainModifier = Modifier.mainModifier(windowSize)
    Column(
        modifier = mainModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Unpaid bookings use the holiday type's secondary brand colour. If the holiday type or
        // its theme entry is missing, a fixed beach colour is used. Paid bookings use
        // progress_color.
        val progressBarBrandColor = if (isOverDue) {
            booking?.holidayType?.let {
                getHolidayType(it)?.secondaryBrandColor
            } ?: R.color.hpbst_beach_tile_background_pressed
        } else {
            R.color.progress_color
        }
        val progressBarColor = colorResource(id = progressBarBrandColor)

        Text(
            text = payment?.paymentsPageTitle.toString(),
            modifier = Modifier.fillMaxWidth().padding(top = 2.dp, bottom = 14.dp),
            textAlign = TextAlign.Start,
            style = TextStyle(
                color = colorResource(id = R.color.text_color),
                fontSize = ComposeDimen.sp_16,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))
            )
        )
        PaymentDivider()
        PaymentDetailsCardRowNew(
            payment?.totalAmountLabel.toString(),
            "${stringResource(id = R.string.euro)}${
                priceBreakDown?.total?.let {
                    with(Utility) { it.roundToTwoDecimalPlaces() }
                }
            }"
        )
        PaymentDivider()
        // The status row and its divider appear only for unpaid bookings and read "full amount
        // due" followed by the formatted due date.
        if (isOverDue) {
            PaymentDetailsCardRow(
                payment?.statusLabel.toString(),
                "${stringResource(id = R.string.full_amount_due)} $finalAmountDueOn"
            )
            PaymentDivider()
        }
        // Paid and left-to-pay share one row: paid on the left, balance aligned right. Each amount
        // is rounded to two places by Utility, and a missing amount appears as "null" inside the
        // template.
        PaymentDetailsCardRowNew(payment?.paymentProgressLabel.toString(),
            "${stringResource(id = R.string.euro)}${
                priceBreakDown?.amountPaid?.let { with(Utility) { it.roundToTwoDecimalPlaces() } }
            } ${stringResource(id = R.string.paid)}",
            "${stringResource(id = R.string.euro)}${
                priceBreakDown?.balance?.let { with(Utility) { it.roundToTwoDecimalPlaces() } }
            } ${stringResource(id = R.string.left_to_pay)}"
        )
        // Computed only when both amountPaid and total exist. If either is missing, the bar falls
        // back to 0f below.
        val progress = priceBreakDown?.amountPaid?.let { amountPaid ->
            priceBreakDown.total?.let { total ->
                Utility.calculateProgress(
                    amountPaid.toFloat(),
                    total.toFloat()
                )
            }
        }

        // Payment progress bar
        Box(
            modifier = Modifier.fillMaxWidth().height(7.dp)
                .fillMaxWidth()
                .height(7.dp)
                .clip(RoundedCornerShape(10)),
            contentAlignment = Alignment.TopStart
        ) {
            // clearAndSetSemantics with an empty block removes the bar from the accessibility
            // tree, so screen readers use the text rows for the amounts.
            LinearProgressIndicator(progress = progress ?: 0f,
                modifier = Modifier.fillMaxSize().clearAndSetSemantics {
                },
                color = progressBarColor,
                backgroundColor = colorResource(id = R.color.card_border_color),
                strokeCap = StrokeCap.Round)
        }
        Spacer(modifier = Modifier.padding(bottom = 4.dp))

        // The button needs a non-empty CTA list and paidInFull exactly false. A paid booking, a
        // null flag or an empty list hides it.
        payment?.paymentCtaList?.let {
            if (it.isNotEmpty() && priceBreakDown?.paidInFull == false) {
                ButtonManagePayment(payment, booking.toSingleAppBookingModel(), onClickManagePayments)
            }
        }
    }

}

/**
 * Full-width rounded button coloured from the booking's holiday type, with fallback resources when
 * the holiday type is absent. The caller shows it only when paymentCtaList is non-empty.
 */
@Composable
fun ButtonManagePayment(payment: HPBSPayments? = HPBSPayments(), holidayData: SingleAppBooking? = null,
                        onClickManagePayments: (title: String?, url: String?) -> Unit) {
    // The background and text colours are resolved separately, so either one can fall back while
    // the other uses the brand value.
    val brandColor = holidayData?.holidayType?.MMBComposeButtonColor
        ?: R.color.find_my_next_holiday_button_holiday

    val buttonColorResource = colorResource(id = brandColor)
    val textColorBrandColor = holidayData?.holidayType?.buttonTextColor
        ?: com.callarix.theme.R.color.pof_dialog_text_color
    val buttonTextColor = colorResource(id = textColorBrandColor)

    // Sends the booking reference and the first CTA's URL. The fragment handler prefixes that URL
    // with the base URL before opening it.
    OutlinedButton(
        onClick = {
            // Only the first payment CTA is used; with none, or no URL, the balance-payment path is opened.
            onClickManagePayments(holidayData?.bookingReference,
                payment?.paymentCtaList?.first()?.redirectionUrl ?: CommonConstants.PAYMENT_URL)
        },
        modifier = Modifier.padding(top = 12.dp).fillMaxWidth().height(ComposeDimen.dp_45),
        shape = RoundedCornerShape(ComposeDimen.dp_20),
        border = BorderStroke(ComposeDimen.dp_0, Color.Transparent),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = buttonColorResource,
            contentColor = buttonTextColor
        )
    ) {
        Text(
            text = payment?.paymentButtonTitle.orEmpty(),
            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))
        )
    }
}

/**
 * Label above a grey value, used for the status row. Merged semantics lets a screen reader read
 * the pair as one item.
 */
@Composable
fun PaymentDetailsCardRow(
    key: String = "", value: String = ""
) {
    // Vertical padding of 12dp on each side matches PaymentDetailsCardRowNew, so rows stay evenly
    // spaced between the dividers.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = ComposeDimen.dp_12, bottom = ComposeDimen.dp_12)
            .semantics(mergeDescendants = true) {
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                key,
                style = TextStyle(
                    color = colorResource(id = R.color.text_color),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                    lineHeight = ComposeDimen.sp_24
                )
            )
            Text(
                value,
                Modifier.padding(top = ComposeDimen.dp_5),
                style = TextStyle(
                    color = colorResource(id = R.color.single_app_grey),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                    lineHeight = ComposeDimen.sp_24
                )
            )
        }
    }
}

/**
 * Label above a value row. When abToZTo is non-empty, it follows the value on the same line, fills
 * the remaining width and is right-aligned. For example, "X paid" sits at the left and "Y left to
 * pay" at the right.
 */
@Composable
fun PaymentDetailsCardRowNew(
    key: String = "", value: String = "", abToZTo: String = ""
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = ComposeDimen.dp_12, bottom = ComposeDimen.dp_12)
            .semantics(mergeDescendants = true) {

            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            key,
            Modifier.padding(top = ComposeDimen.dp_5),
            style = TextStyle(
                color = colorResource(id = R.color.text_color),
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                lineHeight = ComposeDimen.sp_24
            )
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                value,
                Modifier.padding(top = ComposeDimen.dp_5),
                style = TextStyle(
                    color = colorResource(id = R.color.single_app_grey),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                    lineHeight = ComposeDimen.sp_24
                )
            )
            // With the default empty string, only the left-aligned value is drawn.
            if (abToZTo.isNotEmpty()) {
                Text(
                    abToZTo,
                    modifier = Modifier.fillMaxWidth().padding(top = ComposeDimen.dp_5),
                    style = TextStyle(
                        color = colorResource(id = R.color.single_app_grey),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        lineHeight = ComposeDimen.sp_24,
                        textAlign = TextAlign.Right
                    )
                )
            }
        }
    }
}

/**
 * One-dp full-width rule in the card border colour, placed between rows of the payment and help
 * cards.
 */
@Composable
fun PaymentDivider() {
    Divider(
        modifier = Modifier.fillMaxWidth().height(ComposeDimen.dp_1),
        color = colorResource(id = R.color.card_border_color)
    )
}

/**
 * Help card listing CTA rows from the payment config, with a divider between rows. The
 * "extend_balance_due_date" CTA is listed only when the configured extension is longer than the
 * days left until departure. All other CTAs, including null entries, are always listed.
 */
@Composable
fun NeedHelpSectionLayout(
    windowSize: WindowSizeClass,
    bookingProviderViewModel: BookingProviderViewModel,
    paymentData: HPBSPayments?,
    needHelpCTAClick: (CtaItem, String) -> Unit,
) {
    Column(
        modifier = Modifier.mainModifier(windowSize), horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = paymentData?.needHelpLabel.toString(),
            modifier = Modifier.align(Alignment.Start).padding(top = 2.dp, bottom = 14.dp),
            color = colorResource(id = R.color.text_color),
            fontSize = ComposeDimen.sp_16,
            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))
        )
        PaymentDivider()
        // The index is used only to decide whether a divider follows the row. It is compared with
        // the full list's last index, whether or not earlier rows were shown.
        paymentData?.needHelpCtaList?.forEachIndexed { index, ctaItem ->
            if (ctaItem?.tag == "extend_balance_due_date") {
                // A missing extendBalanceDueDateDays becomes 0. Because the check below is a
                // strict greater-than, that hides the CTA unless getDaysToDeparture returns a
                // negative number.
                val extendBalanceDue = paymentData.extendBalanceDueDateDays?.toLong() ?: 0
                // Parses the static provider's departDate string as a Joda DateTime in UTC and
                // converts it to java.util.Date for DateUtils.
                val departData = (DateTime(
                    BookingProvider.getCurrentBooking()?.departDate.toString(), DateTimeZone.UTC
                ).toDate())
                // Worked example: with 10 extension days, a return of 7 days shows the row, while
                // 10 or 12 skips it. Skipping goes to the next item with nothing drawn for this
                // one.
                if (extendBalanceDue > DateUtils.getDaysToDeparture(departData)) {
                    NeedHelpRow(bookingProviderViewModel, ctaItem, needHelpCTAClick)
                    val isLastItem = index == (paymentData.needHelpCtaList?.lastIndex ?: -1)

                    if (!isLastItem) {
                        Spacer(Modifier.padding(bottom = 16.dp))
                        PaymentDivider()
                    }
                    // Ends this item's lambda so the general branch below does not run for it.
                    return@forEachIndexed
                }

            }
            // A null ctaItem also passes this check. It renders a row titled "null" whose click
            // does nothing, because NeedHelpRow only invokes the callback for a non-null CTA.
            if (ctaItem?.tag != "extend_balance_due_date") {
                NeedHelpRow(bookingProviderViewModel, ctaItem, needHelpCTAClick)
                val isLastItem = index == (paymentData.needHelpCtaList?.lastIndex ?: -1)

                if (!isLastItem) {
                    Spacer(Modifier.padding(bottom = 16.dp))
                    PaymentDivider()
                }
            }
        }
    }
}

/**
 * One clickable help line: the CTA title on the left and a right-arrow icon at the end. The whole
 * row is the click target and reads as a single accessibility item.
 */
@Composable
fun NeedHelpRow(bookingProviderViewModel: BookingProviderViewModel,
                needHelpCta: CtaItem?,
                needHelpCTAClick: (CtaItem, String) -> Unit) {
    val titleStr = needHelpCta?.title.toString()

    // Clicking passes the CTA with the fixed string "handleAction" as the second argument. The
    // fragment handler receives that string as its phoneNumber parameter.
    val needHelpModifier = Modifier.padding(top = 16.dp, bottom = 4.dp).clickable(onClick = {
        needHelpCta?.let { needHelpCTAClick.invoke(it, "handleAction") }
    }).semantics(mergeDescendants = true) {

    }

    Row(
        modifier = needHelpModifier,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) lets the title take all width not used by the arrow, so the arrow stays at
        // the row's end.
        Text(
            text = titleStr,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            style = TextStyle(
                color = colorResource(id = R.color.text_color),
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
            )
        )
        Image(
            painter = painterResource(id = R.drawable.icon_right_arrow),
            contentDescription = "",
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
        )
    }
}

/**
 * Renders fullText with the first occurrence of linkText styled as a link and tagged with a "URL"
 * annotation. onClick runs only for taps that land inside that span. The annotation value in
 * hyperlinks serves only as a marker; the callback never receives it.
 */
@Composable
fun ComposeHyperlinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    linkText: String,
    color: Color = Color.Blue,
    weight: FontWeight? = FontWeight.Medium,
    decoration: TextDecoration? = TextDecoration.Underline,
    hyperlinks: String,
    fontSize: TextUnit = TextUnit.Unspecified,
    onClick: (() -> Unit)? = {}
) {
    val annotatedText = buildAnnotatedString {
        append(fullText)
        // indexOf finds only the first match, so a link text repeated in fullText is linked once,
        // at its earliest position.
        val startIndex = fullText.indexOf(linkText)
        val endIndex = startIndex + linkText.length
        addStyle(
            style = SpanStyle(
                color = color, fontSize = fontSize, fontWeight = weight, textDecoration = decoration
            ), start = startIndex, end = endIndex
        )
        // The "URL" tag is what the click handler searches for. Removing it would make the link
        // untappable.
        addStringAnnotation(
            tag = "URL", annotation = hyperlinks, start = startIndex, end = endIndex
        )
        // Added after the link style, this span covers the whole text with regular weight 400 and
        // the given size. Overlapping span styles are merged in order, so it is applied on top of
        // the link span.
        addStyle(
            style = SpanStyle(
                fontSize = fontSize,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                fontWeight = FontWeight(400),
            ), start = 0, end = fullText.length
        )
    }

    val clickableModifier = TextStyle(
        color = colorResource(id = R.color.sub_title_text_color), fontSize = fontSize,
        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
        textAlign = TextAlign.Center
    )

    // Looks up annotations exactly at the tapped character offset. Taps outside the link range
    // find none and do nothing.
    ClickableText(text = annotatedText, modifier = modifier, style = clickableModifier, onClick = { offset ->
        annotatedText.getStringAnnotations(tag = "URL", start = offset, end = offset).firstOrNull()?.let {
            onClick?.invoke()
        }
    })
}

/**
 * Shared card styling for the payment and help sections: a 12dp top gap outside a white card with
 * 12dp rounded corners, then inner padding chosen by window width.
 */
fun Modifier.mainModifier(windowSize: WindowSizeClass): Modifier {
    return this
        .composed {
            // Compact widths get 12dp of inner padding. Medium and expanded widths get 24dp.
            val innerPadding = if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact) {
                ComposeDimen.dp_12
            } else {
                ComposeDimen.dp_24
            }
            // Order matters: the first padding sits outside the background and gives the gap above
            // the card, and the last padding sits inside it and spaces the content from the card
            // edge.
            Modifier
                .fillMaxWidth()
                .padding(top = ComposeDimen.dp_12)
                .background(Color.White, RoundedCornerShape(ComposeDimen.dp_12))
                .padding(innerPadding)
        }
}
