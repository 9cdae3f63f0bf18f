/*
 * Shows a Compose error screen for the error code in the fragment arguments and turns its button
 * presses into navigation, analytics events or leaving the host DorvotiaActivity. onCreateView
 * reads "error_from" into errorCode and passes it, with three callbacks, to ErrorWelcomePageUI.
 * continueButtonClick and onCrossButtonClick branch on that code, and exitDorvotia closes the
 * device connection and finishes the activity. Routing reads the static currentDorvotiaScreen and
 * currentWeighScreen on DorvotiaActivity. Several paths also set isErrorToBagAndWeighScreen on the
 * activity's view model before they navigate. The companion maps codes and fragment names to the
 * strings sent in analytics events.
 */
package com.callarix.ui_dorvotia.activity

import com.callarix.ui_dorvotia.compose_screen.ErrorWelcomePageUI
import androidx.compose.runtime.Composable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.dorvotia.R
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DorvotiaErrorPageFragment : Hilt_DorvotiaErrorPageFragment() {

    /**
     * Set from the arguments on each composition, and read only by onCrossButtonClick. The initial
     * "" matches no branch there.
     */
    private var errorCode: String? = ""
    private var goToPassengerPage: Boolean? = false
    private var errorReferral: String? = ""

    /**
     * Used both here and by ErrorWelcomePageUI, which receives the same instance.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper : FirebaseAnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Swallow back presses while the error page is shown
        requireActivity().onBackPressedDispatcher.addCallback(this) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code as a ComposeView, so there is no layout resource to inflate.
        return ComposeView(requireContext()).apply {
            setContent {
                // Re-read inside setContent, so each recomposition refreshes the field. It becomes
                // null if arguments or the key are missing.
                errorCode = arguments?.getString("error_from")
                // Bundle.getBoolean returns false for a missing key. The value is null only when
                // arguments itself is null.
                goToPassengerPage = arguments?.getBoolean("go_to_passenger_page")
                ErrorScreenComposableFun(
                    errorCode,
                    ::onCrossButtonClick,
                    ::continueButtonClick,
                    ::exitDorvotia
                )
            }
        }
    }

    /**
     * The error page for the given code; the arguments say whether the retry and close buttons show.
     */
    @Composable
    fun ErrorScreenComposableFun(
        errorCode: String?,
        onCrossButtonClick: () -> Unit,
        continueButtonClick: () -> Unit,
        exitDorvotia: (String?) -> Unit,
    ) {
        // Missing "show_continue_button" or "show_close_button" keys arrive as false, and null
        // arguments arrive as null. The colour is passed as a hex string.
        ErrorWelcomePageUI(
            viewModel,
            errorCode,
            "#FFFFFF",
            arguments?.getBoolean("show_continue_button"),
            arguments?.getBoolean("show_close_button"),
            exitDorvotia,
            continueButtonClick,
            onCrossButtonClick,
            firebaseAnalyticsHelper,
        )
    }

    /**
     * Reads the arguments again rather than the fields. The ifs are separate, but the codes are
     * distinct strings, so at most one branch runs. Any other code, such as
     * dorvotia_printing_failure, does nothing on continue.
     */
    private fun continueButtonClick() {
        val applianceId = arguments?.getString("applianceId")
        val errorReferral = arguments?.getString("error_from")
        val goToPassengerPage = arguments?.getBoolean("go_to_passenger_page", false)
        // Connection failure routes by the screen recorded on the activity. A screen outside the
        // two listed pairs causes no navigation.
        if (errorReferral == dorvotia_connection_failure) {
            val bundle = bundleOf(
                "applianceId" to applianceId
            )
            val currentScreen = DorvotiaActivity.currentDorvotiaScreen
            when (currentScreen) {
                "BagCheckedInFragment", "WeightYourBagFragment" -> {
                    bundle.apply {
                        putString("page_referral", errorReferral)
                    }
                    (requireActivity() as DorvotiaActivity).dorvotiaViewModel.isErrorToBagAndWeighScreen.value =
                        true
                    // Navigates to the destination id directly rather than through an action,
                    // unlike the other branches.
                    findNavController().navigate(R.id.bagCheckIn, bundle)
                }
                "DangerousGoodsFragment", "DorvotiaWelcomeFragment" -> {
                    bundle.apply {
                        putString("page_referral", errorReferral)
                    }
                    findNavController()
                        .navigate(R.id.dorvotiaWelcome, bundle)
                }
            }
        }
        // Start again sends a start_again event, then chooses the passenger page or the welcome
        // page from the go_to_passenger_page argument.
        if (errorReferral == session_start_again) {
            val bookingRef = viewModel.getCurrentBookingRefForAnalytics()
            firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                action = "Click",
                label = "start_again",
                page = toPageReferral(session_start_again),
                pageRedirect = toAnalyticsScreenName("BagCheckedInFragment"),
                airportCode = null,
                bookingReference = bookingRef ?: "null",
                pageReferral = toPageReferral(errorReferral)
            )
            val bundle = bundleOf(
                "applianceId" to applianceId
            )
            // In this branch errorReferral equals session_start_again, so every page_referral
            // written here is "its_time_to_start_again".
            bundle.apply { putString("page_referral", toPageReferral(errorReferral)) }
            (requireActivity() as DorvotiaActivity).dorvotiaViewModel.isErrorToBagAndWeighScreen.value =
                true
            // Compared with == true because the value is Boolean?, so null (no arguments) takes
            // the welcome path.
            if (goToPassengerPage == true) {
                bundle.apply { putString("page_referral", toPageReferral(session_start_again)) }
                findNavController().navigate(
                    R.id.action_dorvotiaErrorPageFragment_to_bagCheckIn,
                    bundle
                )
            } else {
                bundle.apply {
                    // Only this path sets go_to_welcome_page, and it sets it to true.
                    putBoolean("go_to_welcome_page", true)
                    putString("page_referral", toPageReferral(session_start_again))
                    putString("page_referral", toPageReferral(errorReferral))
                }
                findNavController()
                    .navigate(R.id.action_dorvotiaErrorPageFragment_to_dorvotiaWelcome, bundle)
            }
        }
        // Timeout first works out which screen the user returns to, for the pageRedirect field.
        if (errorReferral == session_time_out) {
            val currentScreen = DorvotiaActivity.currentDorvotiaScreen
            val screenName = when (currentScreen) {
                "DangerousGoodsFragment" -> {
                    toAnalyticsScreenName("DangerousGoodsFragment")
                }
                "BagCheckedInFragment" -> {
                    toAnalyticsScreenName("BagCheckedInFragment")
                }
                "WeightYourBagFragment" -> {
                    // Inside the weigh screen, the sub-step picks the name. For example,
                    // currentWeighScreen 5 gives "bag_is_overweight", and a value such as 2 gives
                    // the string "null".
                    when(DorvotiaActivity.currentWeighScreen) {
                        1 -> toAnalyticsScreenName("WeightYourBagFragment")
                        5 -> "bag_is_overweight"
                        3 -> "attach_bag_tag_success"
                        4 -> "go_to_bag_drop"
                        else -> "null"
                    }
                }
                else -> {
                    "null"
                }
            }
            val bookingRef = viewModel.getCurrentBookingRefForAnalytics()
            firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                action = "Click",
                label = "continue",
                page = toPageReferral(session_time_out),
                pageRedirect = screenName,
                airportCode = null,
                bookingReference = bookingRef ?: "null",
                pageReferral = toPageReferral(errorReferral)
            )
            val bundle = Bundle()
            bundle.apply {
                putString("page_referral", toPageReferral(session_time_out)) }
            (requireActivity() as DorvotiaActivity).dorvotiaViewModel.isErrorToBagAndWeighScreen.value =
                true
            // navigateUp pops back to whatever destination lies under the error page, instead of
            // naming a target.
            findNavController().navigateUp()
        }
        // Three API failures share this branch. They report page "oops" and route by the current
        // screen.
        if (errorReferral == override_validate_api_failure || errorReferral == bagtag_api_failure || errorReferral == passenger_api_failure) {
            val bundle = bundleOf(
                "applianceId" to applianceId
            )
            // Both the dangerous-goods screen and the welcome screen report "self_serve_bag_drop".
            // Every other screen, including null, reports "bag_checkin".
            val isFromDgScreen =
                (DorvotiaActivity.currentDorvotiaScreen == "DangerousGoodsFragment")
                        || (DorvotiaActivity.currentDorvotiaScreen == "DorvotiaWelcomeFragment")
            val dorvotiaScreenName = if (isFromDgScreen) "self_serve_bag_drop" else "bag_checkin"
            val bookingRef = viewModel.getCurrentBookingRefForAnalytics()
            firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                action = "Click",
                label = "try_again",
                page = "oops",
                pageRedirect = dorvotiaScreenName,
                airportCode = null,
                bookingReference = bookingRef ?: "null",
                pageReferral = toPageReferral(errorReferral)
            )
            val currentScreen = DorvotiaActivity.currentDorvotiaScreen
            // Welcome and dangerous goods return to the welcome screen, and bag checked-in and
            // weigh return to bag check-in. In each case the flag is set only when
            // isDorvotiaSessionActive is false. Another screen sends the event but does not
            // navigate.
            when (currentScreen) {
                "DorvotiaWelcomeFragment" -> {
                    if (!DorvotiaActivity.isDorvotiaSessionActive) {
                        (requireActivity() as DorvotiaActivity).dorvotiaViewModel.isErrorToBagAndWeighScreen.value =
                            true
                    }
                    bundle.apply {
                        putString("page_referral", "oops")
                    }

                    findNavController()
                        .navigate(R.id.action_dorvotiaErrorPageFragment_to_dorvotiaWelcome, bundle)
                }
                "DangerousGoodsFragment" -> {
                    if (!DorvotiaActivity.isDorvotiaSessionActive) {
                        (requireActivity() as DorvotiaActivity).dorvotiaViewModel.isErrorToBagAndWeighScreen.value =
                            true
                    }
                    bundle.apply {
                        putString("page_referral", "oops")
                    }
                    findNavController()
                        .navigate(R.id.action_dorvotiaErrorPageFragment_to_dorvotiaWelcome, bundle)
                }
                "BagCheckedInFragment" -> {
                    if (!DorvotiaActivity.isDorvotiaSessionActive) {
                        (requireActivity() as DorvotiaActivity).dorvotiaViewModel.isErrorToBagAndWeighScreen.value =
                            true
                    }
                    bundle.apply {
                        putString("page_referral", "oops")
                    }

                    findNavController()
                        .navigate(R.id.action_dorvotiaErrorPageFragment_to_bagCheckIn, bundle)
                }
                "WeightYourBagFragment" -> {
                    if (!DorvotiaActivity.isDorvotiaSessionActive) {
                        (requireActivity() as DorvotiaActivity).dorvotiaViewModel.isErrorToBagAndWeighScreen.value =
                            true
                    }
                    bundle.apply {
                        putString("page_referral", "oops")
                    }

                    findNavController()
                        .navigate(R.id.action_dorvotiaErrorPageFragment_to_bagCheckIn, bundle)
                }
            }

        }
    }


    /**
     * This is fragment-scoped, so it is a different instance from the activity's dorvotiaViewModel.
     * The navigation flag below is always set on the activity's instance.
     */
    private val viewModel by viewModels<DorvoTiaViewModel>()

    /**
     * Branches on the errorCode field set during composition, not on a fresh read of the
     * arguments.
     */
    private fun onCrossButtonClick(){
        // Only these three codes react. session_time_out, dorvotia_connection_failure,
        // session_start_again and null close nothing.
        when(errorCode){
            // The printing failure close event also carries per-passenger check-in details before
            // the device is disconnected and the activity exits.
            dorvotia_printing_failure ->{
                val bookingRef = viewModel.getCurrentBookingRefForAnalytics()
                firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(action = "Click",
                    label = "close",
                    page = toPageReferral(errorCode),
                    pageRedirect = "homepage",
                    airportCode = null,
                    bookingReference = bookingRef ?: "null",
                    passengerCheckedInDetails = viewModel.getCheckedInPerPassengerDetails(),
                    pageReferral = toPageReferral(errorCode))
                (requireActivity() as DorvotiaActivity).disconnectDorvotiaDevice()
                // Both disconnectDorvotiaDevice and exitDorvotia's disconnectDorvotiaOnBagDropPage
                // run on this path, in that order.
                exitDorvotia(errorCode)
            }
            // Same exit sequence as the printing failure, but the event reports page "oops".
            // pageReferral is "oops_screen" for both codes.
            passenger_api_failure, bagtag_api_failure -> {
                val bookingRef = viewModel.getCurrentBookingRefForAnalytics()
                firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(action = "Click",
                    label = "close",
                    page = "oops",
                    pageRedirect = "homepage",
                    airportCode = null,
                    bookingReference = bookingRef ?: "null",
                    passengerCheckedInDetails = viewModel.getCheckedInPerPassengerDetails(),
                    pageReferral = toPageReferral(errorCode))
                (requireActivity() as DorvotiaActivity).disconnectDorvotiaDevice()
                exitDorvotia(errorCode)
            }
            // Override validation failure does not exit. It sends no event and opens weighYourBag
            // with bag_checkin_step set to 5.
            override_validate_api_failure ->{
                val bundle = Bundle()
                bundle.apply {
                    putInt("bag_checkin_step", 5)
                }

                findNavController().navigate(R.id.weighYourBag, bundle)
            }
        }
    }

    /**
     * Also handed to ErrorWelcomePageUI, so the UI can call it with a code directly. In order, it
     * sends the exit event, disconnects on the bag-drop page, clears the Airship journey attribute
     * and finishes the activity. After finish, no later navigation applies.
     */
    private fun exitDorvotia(errorCodeType: String?){
        firebaseAnalyticsHelper.sendDorvotiaAnalyticsExitTrackEvent(page = "homepage", pageReferral = toPageReferral(errorCodeType), dorvotiaJourney = "dorvotia_exit")
        (requireActivity() as DorvotiaActivity).disconnectDorvotiaOnBagDropPage()
        AirshipAttributeManager.setDorvotiaJourneyAttribute(false)
        (requireActivity() as DorvotiaActivity).finish()
    }

    /**
     * These values are compared by string equality with the "error_from" argument. A code spelled
     * any other way matches no branch.
     */
    companion object{
        private const val dorvotia_connection_failure = "dorvotia_connection_failure"
        private const val dorvotia_printing_failure = "dorvotia_printing_failure"
        private const val session_start_again = "session_start_again"
        private const val session_time_out = "session_time_out"
        /**
         * Used only by toPageReferral. Neither button handler has a branch for this code.
         */
        private const val dangerous_goods_Error = "dangerous_goods_show_error_page"
        private const val passenger_api_failure = "passenger_api_failure"
        private const val bagtag_api_failure = "bagtag_api_failure"
        private const val override_validate_api_failure = "override_validate_api_failure"
        /**
         * Maps an error code to its analytics page name. null or an unlisted code, for example
         * override_validate_api_failure, gives "". For example, dorvotia_printing_failure gives
         * "bag_printing_error_customer_helper".
         */
        fun toPageReferral(type:String?):String{
            return when(type) {
                dorvotia_connection_failure -> {
                    "dorvotia_connection_failure"
                }

                dorvotia_printing_failure -> {
                    "bag_printing_error_customer_helper"
                }
                session_start_again -> {
                    "its_time_to_start_again"
                }
                dangerous_goods_Error -> {
                    "dangerous_goods_error_page"
                }
                // Both codes share "oops_screen". override_validate_api_failure, also sent with
                // page "oops", has no entry here.
                passenger_api_failure, bagtag_api_failure -> {
                    "oops_screen"
                }
                session_time_out -> {
                    "session_timed_out"
                }
                else -> ""
            }
        }

        /**
         * Turns a fragment name, as stored in currentDorvotiaScreen, into its analytics screen
         * name. For example, "WeightYourBagFragment" gives "weigh_your_bag", while null or any
         * other name gives "".
         */
        fun toAnalyticsScreenName(screenName:String?) : String{
            return if(screenName == "DorvotiaWelcomeFragment"){
                "self_serve_bag_drop"
            } else if(screenName == "DangerousGoodsFragment"){
                "dangerous_goods"
            }
            else if(screenName == "BagCheckedInFragment"){
                "bag_checkin"
            }
            else if(screenName == "WeightYourBagFragment"){
                "weigh_your_bag"
            }
            else {
                ""
            }
        }
    }
}
