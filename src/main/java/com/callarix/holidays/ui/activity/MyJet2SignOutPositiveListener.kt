/*
 * Handles the dialog's positive action by giving haptic feedback, sending a click analytics event
 * and then opening a follow-up sign-out dialog built from the configured confirmation title and
 * description.
 */
package com.callarix.holidays.ui.activity

import android.app.Dialog
import android.content.DialogInterface
import android.view.HapticFeedbackConstants
import com.callarix.block_common_models.MyJet2SignOutConfig
import com.callarix.ui_homescreen.utility.Jet2DialogUtils

internal class MyJet2SignOutPositiveListener(
    private val activity: MainActivity,
    private val eventLabel: String,
    private val signOutConfig: MyJet2SignOutConfig,
) : Jet2DialogUtils.PositiveActionListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (dialog != null) {
            (dialog as? Dialog)?.window?.decorView?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }

        // Unlike the negative listener, this one passes "homepage" as the last argument and stores
        // no last-page name.
        activity.firebaseAnalyticsHelper.sendMyJet2SignOutPopUpEvent(
            "click", eventLabel.replace(" ", "_"), "myjet2hub", "homepage"
        )
        // let on this non-null config only scopes it as it, so the block always runs.
        signOutConfig.let {
            activity.showSignOutDialog(
                4,
                it.signed_out_confirm_title,
                it.signed_out_confirm_description,
                false
            )
        }

    }
}
