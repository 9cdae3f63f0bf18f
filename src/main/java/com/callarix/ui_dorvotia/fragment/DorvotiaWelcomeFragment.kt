/*
 * Shows the self-serve bag drop welcome screen as Compose content inside a fragment, logs an
 * analytics impression each time its view is built, and swallows back presses. The appliance id
 * and page referral come from the fragment arguments; the referral falls back to the host
 * activity's view model, and onResume replaces the appliance id with the activity's value.
 * Connection results arrive through updateConnectionTasksUI, which moves on to the dangerous goods
 * screen when a CONNECT or VALIDATE task succeeds. The host must be DorvotiaActivity, because
 * several methods cast requireActivity() to it.
 */
package com.callarix.ui_dorvotia.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.activity.addCallback
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.callarix.dorvotia.R
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.model.ConnectionTaskType
import com.callarix.ui_dorvotia.utils.ComposeUtils
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.DorvotiaWelcomeContent
import unnamed.WelcomeContentScaffold

@AndroidEntryPoint
class DorvotiaWelcomeFragment : Hilt_DorvotiaWelcomeFragment() {
    companion object {
        val TAG: String = DorvotiaWelcomeFragment::class.java.simpleName
        /**
         * Lives in the companion, so one Compose state is shared by every instance and can be read
         * by composables outside the fragment. A successful CONNECT resets it to false.
         */
        var busyDialogLoader by mutableStateOf(false)
    }

    /**
     * Set from the arguments in onCreateView and then overwritten in onResume from the activity's
     * view model, so once the fragment resumes the activity's value wins.
     */
    var applianceId: String? = null
    /**
     * Only used for the impression event. Navigation passes its own fixed referral instead of this
     * value.
     */
    private var pageReferral: String? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val viewModel: DorvoTiaViewModel by viewModels()
    var dorvotiaConfig: DorvotiaConfig? = null

    @Composable
    fun DorvotiaWelcome(config: DorvotiaConfig?) {
        // Both holders are handed to DorvotiaWelcomeContent, which reads and writes them; remember
        // keeps them across recompositions.
        val isContinueButtonEnabled = remember { mutableStateOf(false) }
        val showBusyIndicator = remember {
            mutableStateOf(false)
        }
        // The animation URL is the config's lottieImage path appended to CONFIG_BASE_URL.
        val composition = rememberLottieComposition(
            LottieCompositionSpec.Url(
                CommonConstants.CONFIG_BASE_URL
                        + config?.welcomeDorvotia?.lottieImage
            )
        )
        val buttonBgColor = config?.welcomeDorvotia?.continueCtaBackgroundColor
        // toString() turns a missing color into the text "null" before it reaches
        // hexStringToColor.
        val bgColor =
            ComposeUtils.hexStringToColor(buttonBgColor.toString())

        val buttonTxtColor = config?.welcomeDorvotia?.continueCtaTextColor
        val txtColor =
            ComposeUtils.hexStringToColor(buttonTxtColor.toString())

        // DorvotiaWelcomeContent(...) returns a function that takes the Scaffold's padding; it is
        // called here with it.
        Scaffold(
            content = { DorvotiaWelcomeContent(
                this@DorvotiaWelcomeFragment,
                showBusyIndicator,
                config,
                bgColor,
                composition,
                isContinueButtonEnabled,
                txtColor
            )(it) }
        )
    }

    @Preview(showBackground = true)
    @Composable
    fun DefaultPreview() {
        // Renders with the dorvotiaConfig field, which stays null unless something assigns it.
        DorvotiaWelcome(dorvotiaConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // INFO: intercepting user to prevent back press in this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Writes shared static state on the activity before the content is set: it marks this
        // screen as current and clears the bag check-in flag.
        DorvotiaActivity.currentDorvotiaScreen = TAG
        DorvotiaActivity.atLeastOneBagCheckedIn = false
        view.setContent { Scaffold { WelcomeContentScaffold(this@DorvotiaWelcomeFragment)(it) } }

        arguments?.let {
            applianceId = it.getString("applianceId").toString()
            pageReferral = it.getString("page_referral")
        }
        // Falls back to the activity's page reference when the argument is absent or empty. The
        // cast throws if the host is not DorvotiaActivity.
        if(pageReferral.isNullOrEmpty()) {
            pageReferral = (requireActivity() as DorvotiaActivity).dorvotiaViewModel.pageRef.value
        }
        // Missing values are sent to analytics as the literal text "null".
        val airportCode: String = viewModel.getCurrentAirportCodeForAnalytics() ?: "null"
        val bookingRef: String = viewModel.getCurrentBookingRefForAnalytics() ?: "null"
        // Runs on every onCreateView, so the impression is logged again whenever the view is
        // recreated, for example on return from the back stack.
        firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
            "Impression",
            "welcome_to_self_serve_bag_drop",
            "self_serve_bag_drop",
            "NULL",
            null,
            0,
            null,
            airportCode,
            bookingRef,
            pageReferral
        )
        return view
    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the host is not DorvotiaActivity.
        val activity = (requireActivity() as DorvotiaActivity)
        applianceId = activity.dorvotiaViewModel.applianceId.value
    }

    fun showCannotContinueDialog(message: String) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back presses and outside touches are ignored; only the OK button
        // dismisses it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_standard_warning)
        val text = dialog.findViewById<TextView>(R.id.standard_warning_dialog_text) as TextView
        text.text = message
        val btnOk: Button =
            dialog.findViewById<View>(R.id.btn_ok) as Button
        btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * "Yes" on the exit popup: leaves the bag drop journey.
     */
    fun AirwayExitPopupYesAction() {
        // Clears the journey attribute and flags the session screen before disconnecting the
        // device and finishing the activity.
        AirshipAttributeManager.setDorvotiaJourneyAttribute(false)
        DorvotiaActivity.isShowSessionScreen = true
        (requireActivity() as DorvotiaActivity).disconnectDorvotiaDevice()
        activity?.finish()
    }

    /**
     * On a CONNECT success the shared busy flag is cleared before navigating, while on a VALIDATE
     * success the app navigates without touching it. A false or null result, or any other task,
     * does nothing.
     */
    fun updateConnectionTasksUI(task: ConnectionTaskType, success: Boolean?) {

        when (task) {
            ConnectionTaskType.CONNECT -> {
                if (success == true) {
                    busyDialogLoader = false
                    val action =
                        DorvotiaWelcomeFragmentDirections.actionDorvotiaWelcomeToDangerousGoods(pageReferral = "self_serve_bag_drop")
                    findNavController().navigate(action)
                }
            }

            ConnectionTaskType.VALIDATE -> {
                if (success == true) {
                    val action =
                        DorvotiaWelcomeFragmentDirections.actionDorvotiaWelcomeToDangerousGoods(pageReferral = "self_serve_bag_drop")
                    findNavController().navigate(action)
                }
            }

            else -> {}
        }
    }
}
