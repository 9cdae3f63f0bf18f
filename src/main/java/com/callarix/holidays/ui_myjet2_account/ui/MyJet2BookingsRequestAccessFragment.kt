/*
 * Hosts the screen where a user asks for access to a booking by its reference. onCreateView logs
 * page-view analytics, logs a third-party warning impression when the stored flag says so, asks
 * the account view model for the page content, and returns a ComposeView. Its content comes from
 * BookingRequestAccessComposable, which is handed this fragment. The OnOrientationChange
 * composable reads the booking reference, listens for the access-request response code and shows
 * RequestAccessUI once the page model exists. The mutableStateOf fields are shared state between
 * the fragment's callbacks and its composables. bookingRef is only filled when OnOrientationChange
 * composes, so a request cannot be sent before then.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.callarix.block_common_models.bookings.BookingsRequestAccessModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.RequestAccessUI
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2BookingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BookingRequestAccessComposable
import unnamed.ErrorAlertDialogContent

@AndroidEntryPoint
class MyJet2BookingsRequestAccessFragment : Hilt_MyJet2BookingsRequestAccessFragment() {
    val accountViewModel: MyJet2AccountViewModel by viewModels()
    private val bookingsViewModel: MyJet2BookingsViewModel by viewModels()

    /**
     * Exposed as a plain field; shown through Jet2PulseIndicator and cleared once page content or
     * the error dialog appears.
     */
    @JvmField
    val showLoadingIndicator = mutableStateOf(false)
    /**
     * Stays null until OnOrientationChange copies in the collected page state; every message
     * lookup falls back to string resources while it is null.
     */
    private val requestAccessModel = mutableStateOf<BookingsRequestAccessModel?>(null)

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Starts at 0, takes each code from bookingAccessResponse and goes back to 0 through
     * setResponseCode.
     */
    private val responseCode = mutableStateOf(0)

    /**
     * Read by ShowErrorAlertDialog to decide whether to draw the dialog.
     */
    val showErrorDialog = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // toString on a missing argument gives the text "null", not a null reference.
        val lastPageName = arguments?.getString("booking_ref").toString()
        firebaseAnalyticsHelper.sendMyJet2BookingAccessRequestAnalytics(
            "page_view",
            "guest_access",
            "impression",
        "request_access",
            "request_access_page",
            "add_booking_modal",
            "null",
            lastPageName
        )
        val isThirdPartyBooking = SharedPrefUtils.getPref("is_third_party_booking", false)
        if (isThirdPartyBooking){
            // When this fragment instance is first created, requestAccessModel is still null here,
            // so the string resource is used.
            val thirdpartyWarningMessage: String? = requestAccessModel.value?.data?.myJet2RequestAccessPageByPath?.item?.warningBookingViaThirdPartyMessage?.plaintext ?: getString(R.string.request_access_third_party_info_message)
            // Spaces become underscores for the analytics label, e.g. "Booked via agent" becomes
            // "Booked_via_agent".
            val bookingWarningMessage = thirdpartyWarningMessage?.replace(" ","_")
            if (bookingWarningMessage != null) {
                firebaseAnalyticsHelper.sendMyJet2BookingAccessRequestImpressionAnalytics("toast_message",
                    "guest_access",
                    "impression",bookingWarningMessage,"request_access_page")
            }
        }
        // The stored time of the last call (default 0) and the cache timeout (default 60) go to
        // shouldCalledApi, and its result is passed on to the page-data request.
        accountViewModel.getBookingRequestAccessPageApiData(accountViewModel.shouldCalledApi(
            SharedPrefUtils.getPref("my_jet2_native_booking_request_access_api_called", 0L), SharedPrefUtils.getPref("myjet2_native_url_cache_timeout", 60)))
        return ComposeView(requireContext()).apply {
            setContent { BookingRequestAccessComposable(this@MyJet2BookingsRequestAccessFragment).invoke(currentComposer, 0) }
        }
    }

    override fun onPause() {
        // last_page_name is written on pause and current_page_name on resume, so both hold this
        // page while it is shown.
        SharedPrefUtils.putPref("last_page_name", "request_access_page")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "request_access_page")
    }

    @Composable
    fun OnOrientationChange() {

        val configuration = LocalConfiguration.current
        val orientation = configuration.orientation


        // The only place bookingRef is set, so callBookingAccessRequest depends on this composable
        // having run.
        bookingRef = arguments?.getString("booking_ref")

        val scope = rememberCoroutineScope()
        // Keyed on Unit, the effect runs once while the composable stays in composition, so one
        // observer is added. Tying it to viewLifecycleOwner removes it when the view is destroyed.
        LaunchedEffect(Unit) {
            scope.launch {
                bookingsViewModel.bookingAccessResponse.observe(viewLifecycleOwner) { code ->
                    responseCode.value = code
                    // Passes the model as it is at the moment the code arrives; if it is still
                    // null, the fallback strings are logged.
                    onMessageShow(code, requestAccessModel.value)
                }
            }
        }

        // Reassigned on every recomposition from the collected state, so UI that reads
        // requestAccessModel follows the view model's latest page data.
        requestAccessModel.value = accountViewModel.bookingRequestAccessPageState.collectAsState().value
        if (requestAccessModel.value != null) {
            RequestAccessUI(
                requestAccessModel.value,
                responseCode.value,
                { isBackClicked: Boolean -> backClick(isBackClicked) },
                { callBookingAccessRequest() },
                { setResponseCode() },
                requireActivity()
            )
            showLoadingIndicator.value = false
        }


       MyJet2ComposeUtils.Jet2PulseIndicator(showLoadingIndicator.value)


    }

    private fun backClick(isBackClicked: Boolean) {
        if (isBackClicked) {
            // A missing argument becomes "null" here through the elvis fallback, matching the
            // toString result in onCreateView.
            val lastPageName = arguments?.getString("booking_ref") ?: "null"
            firebaseAnalyticsHelper.sendMyJet2BookingAccessRequestAnalytics(
                "page_view",
                "guest_access",
                "click",
                "return_to_bookings",
                "request_access_page",
                "request_access_page",
                 "myjet2_bookings",
                lastPageName
            )
        }

        // Navigation happens on every call; the flag only decides whether the click is logged.
        findNavController().navigateUp()
    }

    private var bookingRef: String? = null

    private fun callBookingAccessRequest() {
        // With no booking reference, neither the analytics event nor the request is sent.
        bookingRef?.let {


            val lastPageName = arguments?.getString("booking_ref") ?: "null"
            firebaseAnalyticsHelper.sendMyJet2BookingAccessRequestAnalytics(
                "page_view",
                "guest_access",
                "click",
                "request_access",
                "request_access_page",
                "add_booking_modal",
                "null",
                lastPageName)


            bookingsViewModel.sendBookingAccessRequest(bookingRef = it)
        }
    }

    private fun setResponseCode() {
        responseCode.value = 0
    }

    private fun onMessageShow(code: Int, requestAccessModel: BookingsRequestAccessModel?) {
        // Any code other than 200 counts as an error for the view name.
        val viewName = if(code == 200) "success_message_displayed" else "error_message_displayed"
        val successVerificationMessage: String? = requestAccessModel?.data?.myJet2RequestAccessPageByPath?.item?.successVerificationMessage?.plaintext ?: getString(R.string.request_access_success_desc)
        val occuredErrorMessage: String? = requestAccessModel?.data?.myJet2RequestAccessPageByPath?.item?.errorOccurredMessage?.plaintext ?: getString(R.string.request_access_failure)
        val requestAlreayErrorMessage: String? = requestAccessModel?.data?.myJet2RequestAccessPageByPath?.item?.errorRequestAlreadySentMessage?.plaintext ?: getString(R.string.request_access_wait_failure)
        var responseMessage = successVerificationMessage
        // The starting value above is replaced in every branch. 200 gives the success text, 500
        // gives the generic error, and any other code, such as 409, gives the already-sent
        // message.
        when (code) {
            200 -> {
                responseMessage = successVerificationMessage
            }
            500 -> {
                responseMessage = occuredErrorMessage
            }
            else -> {
                responseMessage = requestAlreayErrorMessage
            }
        }
        // Trimmed, then spaces become underscores, so " Request sent " becomes "Request_sent".
        val bookingRequestMessage = responseMessage?.trim()?.replace(" ","_")
        if (bookingRequestMessage != null) {
            firebaseAnalyticsHelper.sendBookingRequestAccessToastMessageAnalytics(bookingRequestMessage,viewName,AnalyticsUtils.getLatestBookingBrand())

        }
    }
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun ShowErrorAlertDialog() {
        if (showErrorDialog.value) {
            // The loading indicator is cleared so it does not show together with the error dialog.
            showLoadingIndicator.value = false
            // Show the Alert dialog
            Scaffold(
                topBar = {
                    ErrorAlertDialogContent(this@MyJet2BookingsRequestAccessFragment)
                }, content = { }
            )
        }
    }
}
