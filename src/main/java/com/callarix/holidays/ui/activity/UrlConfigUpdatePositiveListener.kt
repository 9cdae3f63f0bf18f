/*
 * Handles the positive button of the URL-config dialog: it dismisses the dialog and then applies
 * the update on the activity.
 */
package com.callarix.holidays.ui.activity

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import com.callarix.ui_homescreen.utility.Jet2DialogUtils
import unnamed.UrlConfigRefreshTask

class UrlConfigUpdatePositiveListener(
    private val activity: UrlConfigSetupActivity
) : Jet2DialogUtils.PositiveActionListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        activity.updateUrlConfig()
        // The refresh task is queued on the main thread and runs 200 ms after updateUrlConfig
        // returns, not straight away.
        Handler(Looper.getMainLooper()).postDelayed(
            UrlConfigRefreshTask(activity, 2), 200
        )
    }
}
