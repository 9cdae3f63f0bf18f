/*
 * Shows a problem dialog over an error layout as soon as the activity is created, letting the user
 * either report the issue or dismiss it.
 */
package com.callarix.holidays.ui.activity

import android.os.Bundle
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.holidays.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ErrorActivity : Hilt_ErrorActivity() {
    /**
     * Hilt injects this field, and it is read only in the first dialog callback.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error)

        Jet2AlertDialog.showDialog(
            this,
            R.string.there_was_a_problem,
            R.string.report_issue,
            R.string.report_issue_pop_up_button,
            R.string.cancel_dialog,
            { dialog, _ ->
                if (dialog != null) {
                    dialog.cancel()
                }
                // Logs the feedback event with this activity as context, whether or not a dialog
                // instance was passed in.
                firebaseAnalyticsHelper.handleFeedbackFormEvent(this)
            },
            { dialog, _ ->
                if (dialog != null)
                    dialog.cancel()
            }
        )
    }
}
