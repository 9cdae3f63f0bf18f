/*
 * Handles the dialog's negative action by giving haptic feedback, storing a last-page name,
 * sending a click analytics event and then dismissing the dialog.
 */
package com.callarix.holidays.ui.activity

import android.app.Dialog
import android.content.DialogInterface
import android.view.HapticFeedbackConstants
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.utility.Jet2DialogUtils

internal class MyJet2SignOutNegativeListener(
    private val activity: MainActivity,
    private val eventLabel: String,
) : Jet2DialogUtils.NegativeActionListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (dialog != null) {
            (dialog as? Dialog)?.window?.decorView?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }

        SharedPrefUtils.putPref("last_page_name", "myjet2_signout_are_you_sure_popup")
        // Spaces in the label become underscores, so "No thanks" is sent as "No_thanks". Both
        // trailing arguments are "myjet2hub".
        activity.firebaseAnalyticsHelper.sendMyJet2SignOutPopUpEvent(
            "click", eventLabel.replace(" ", "_"), "myjet2hub", "myjet2hub"
        )
        dialog?.dismiss()
    }

}
