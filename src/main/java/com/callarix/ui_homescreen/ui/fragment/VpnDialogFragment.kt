/*
 * Shows the same VPN troubleshooting screen as a fixed-size dialog in its tablet layout and sends
 * analytics events for taps. Unlike the bottom sheet, it keeps no source state: every event names
 * "vpn_error_message" as the referral, and the impression is sent once in onCreate. Each handler
 * passed to the Compose screen sends one event. The helper comes from the constructor or, when the
 * system re-creates the dialog, from onAttach, which runs before onCreate.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.content.Context
import android.content.DialogInterface
import com.callarix.ui_homescreen.ui.compose_screens.VpnTroubleshootUI
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.holidays.ui.activity.SplashActivityVpnDialogDismissListener
import com.callarix.ui_homescreen.R
import dagger.hilt.android.EntryPointAccessors

/**
 * The framework uses the empty constructor on re-creation, so the helper is set later in onAttach.
 */
class VpnDialogFragment() : DialogFragment() {

    private lateinit var analyticsHelper: FirebaseAnalyticsHelper

    constructor(firebaseAnalyticsHelperReference: FirebaseAnalyticsHelper) : this() {
        analyticsHelper = firebaseAnalyticsHelperReference
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The system re-creates the dialog without arguments after a turn or a restore; it then takes the app's one
        // analytics helper, and the splash screen's dismiss listener when the splash screen shows it.
        if (!::analyticsHelper.isInitialized) {
            analyticsHelper = EntryPointAccessors.fromApplication(context, FirebaseAnalyticEntryPoint::class.java).analyticHelper()
            vpnDialogDismissListener = (context as? SplashActivity)?.let { SplashActivityVpnDialogDismissListener(it) }
        }
    }

    /**
     * Set by the caller or by onAttach; while it is null, dismissal notifies no one.
     */
    var vpnDialogDismissListener: VpnDialogDismissListener? = null

    companion object {
        const val TAG: String = "VpnDialogFragment"

        fun newInstance(firebaseAnalyticsHelperReference: FirebaseAnalyticsHelper) =
            VpnDialogFragment(firebaseAnalyticsHelperReference)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the window do not cancel the dialog, so it closes only
        // through the close handler or a direct dismiss call.
        isCancelable = false
        // Runs once per fragment instance, so a re-created dialog logs a second impression, but
        // returning from another app does not.
        analyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
            "Impression",
            "troubleshoot",
            "troubleshoot_modal",
            "vpn_error_message", null
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                VpnTroubleshootUI(
                    isLargeTablet = true,
                    dismissDialog = this@VpnDialogFragment::dismissDialog,
                    onFAQClick = this@VpnDialogFragment::onFAQClick,
                    onLinkClick = this@VpnDialogFragment::onLinkClick
                )
            }
        }
    }

    /**
     * Dismisses first and then logs the close, with the error message as both referral and
     * redirect.
     */
    private fun dismissDialog() {
        dismiss()
        analyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
            "Click",
            "close",
            "troubleshoot_modal",
            "vpn_error_message",
            "vpn_error_message"
        )
    }

    /**
     * The label is the question in lower case with spaces turned into underscores, so "Why Is VPN
     * Off" becomes "why_is_vpn_off".
     */
    private fun onFAQClick(isExpanded: Boolean, question: String) {
        analyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
            if(isExpanded) "expand_click" else "collapse_click",
            question.replace(" ", "_").lowercase(),
            "troubleshoot_modal",
            "vpn_error_message",
            "troubleshoot_modal"
        )
    }

    /**
     * The tapped address is sent as the label, with "email" as the redirect.
     */
    private fun onLinkClick(email: String) {
        analyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
            "Click", email,
            "troubleshoot_modal",
            "vpn_error_message",
            pageRedirect = "email")
    }

    override fun onStart() {
        super.onStart()
        // Converts 540 by 430 dp to pixels and truncates them; at a density of 2.0 the window is
        // 1080 by 860 px.
        dialog?.window?.setLayout(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 540f, resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 430f, resources.displayMetrics).toInt()
        )
        // Replaces the window background with the rounded drawable each time the dialog starts.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.vpn_dialog_rounded_corners)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Notifies the listener after the framework has finished its own dismissal.
        vpnDialogDismissListener?.onDismiss()
    }

    interface VpnDialogDismissListener {
        fun onDismiss()
    }
}
