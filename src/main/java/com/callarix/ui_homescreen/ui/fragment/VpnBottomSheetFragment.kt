/*
 * Shows a VPN troubleshooting screen as a fully expanded bottom sheet and sends analytics events
 * for what the user does there. The Compose screen calls three private handlers, for closing,
 * toggling an FAQ and tapping a link, and each handler sends an event through the analytics
 * helper. The handlers and the resume impression share eventSource: closing and link taps
 * overwrite it, so later events name the step the user came from as their referral. The helper
 * must be set before any event is sent, either by the one-argument constructor or in onAttach.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.holidays.ui.activity.SplashActivityVpnBottomSheetDismissListener
import dagger.hilt.android.EntryPointAccessors
import unnamed.DialogBackgroundListener
import com.callarix.ui_homescreen.ui.compose_screens.VpnTroubleshootUI

/**
 * The framework uses the empty constructor when it re-creates the fragment, so the helper stays
 * unset until onAttach runs.
 */
class VpnBottomSheetFragment(): BottomSheetDialogFragment() {

    private lateinit var analyticsHelper: FirebaseAnalyticsHelper

    constructor(firebaseAnalyticsHelperReference: FirebaseAnalyticsHelper) : this() {
        analyticsHelper = firebaseAnalyticsHelperReference
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The system re-creates the sheet without arguments after a turn or a restore; it then takes the app's one
        // analytics helper, and the splash screen's dismiss listener when the splash screen shows it.
        if (!::analyticsHelper.isInitialized) {
            analyticsHelper = EntryPointAccessors.fromApplication(context, FirebaseAnalyticEntryPoint::class.java).analyticHelper()
            dismissListener = (context as? SplashActivity)?.let { SplashActivityVpnBottomSheetDismissListener(it) }
        }
    }

    /**
     * Set by the caller or by onAttach; while it is null, onDismiss notifies no one.
     */
    var dismissListener: DismissListener? = null
    // Where the user came from; sent as the previous event source of each analytics event
    private var eventSource  = "vpn_error_message"
    companion object {
        const val TAG = "VpnBottomSheetFragment"
        fun newInstance(firebaseAnalyticsHelperReference: FirebaseAnalyticsHelper): VpnBottomSheetFragment =
            VpnBottomSheetFragment(firebaseAnalyticsHelperReference)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogBackgroundListener(dialog, this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                VpnTroubleshootUI(
                    dismissDialog = this@VpnBottomSheetFragment::dismissDialog,
                    onFAQClick = this@VpnBottomSheetFragment::onFAQClick,
                    onLinkClick = this@VpnBottomSheetFragment::onLinkClick
                )
            }
        }
    }

    /**
     * Dismisses first, then logs the close under the source held so far, and only then marks the
     * modal as the source for later events.
     */
    private fun dismissDialog() {
        dismiss()
        analyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
            "Click",
            "close",
            "troubleshoot_modal",
            eventSource,
            "vpn_error_message"
        )
        eventSource = "troubleshoot_modal"
    }

    /**
     * Each toggle sends two events with the same referral: the expand or collapse click, then a
     * new impression of the troubleshoot screen.
     */
    private fun onFAQClick(isExpanded: Boolean, question: String) {
        // The label is the question in lower case with each plain space turned into an underscore,
        // so "Why Is VPN Off" becomes "why_is_vpn_off".
        analyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
            action = if(isExpanded) "expand_click" else "collapse_click",
            label = question.replace(" ","_").lowercase(),
            page = "troubleshoot_modal",
            pageReferral = eventSource,
            pageRedirect = "troubleshoot_modal"
        )
        analyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
            "Impression",
            "troubleshoot",
            "troubleshoot_modal",
            eventSource, null)
    }

    /**
     * Logs the tapped address as the label, then sets the source to "email", so the impression
     * sent in onResume after the user comes back names email as the referral.
     */
    private fun onLinkClick(email: String) {
        analyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
            "Click", email,
            "troubleshoot_modal",
            eventSource,
            pageRedirect = "email")
        eventSource = "email"
    }

    override fun onStart() {
        super.onStart()
        // The Compose view's parent is the sheet container that carries the BottomSheetBehavior,
        // and the view is attached by onStart; from throws if the parent has no such behavior.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet fully at once rather than at the collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first show, so coming back from another app counts as
        // a new impression with the current source.
        analyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
            "Impression",
            "troubleshoot",
            "troubleshoot_modal",
            eventSource, null
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    interface DismissListener {
        fun onDismiss()
    }
}
