/*
 * Shows the OS retirement screen: on creation it binds the layout, asks the view model for config,
 * wires the check button and passes each live-data update to a callback. Analytics all go through
 * one injected helper with fixed category and screen values: an impression on each resume, plus
 * clicks from the check button and link spans.
 */
package com.callarix.ui_homescreen.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.ActivityRetireOsBinding
import com.callarix.ui_homescreen.viewmodel.RetireOSViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import unnamed.CheckClickListener
import unnamed.OsRetireCallback

@AndroidEntryPoint
class RetireOSActivity: Hilt_RetireOSActivity() {

    private val viewModel: RetireOSViewModel by viewModels()
    private lateinit var activityRetireOsBinding: ActivityRetireOsBinding

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the button is wired and before onCheckButtonClicked reads
        // the button's text.
        activityRetireOsBinding = DataBindingUtil.setContentView(this, R.layout.activity_retire_os)
        viewModel.getConfig()
        activityRetireOsBinding.btnCheck.setOnClickListener(CheckClickListener(this, 1))
        val callback = OsRetireCallback(this, 1)
        // With the activity as lifecycle owner, updates reach the callback only while it is at
        // least started.
        viewModel.osRetireLiveData.observe(this) { callback(it) }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back from Settings logs another impression.
        firebaseAnalyticsHelper.sendOSRetireAnalytics("software_update", "os_retirement", "impression", "null")

    }

    internal fun sendRetireOsAnalytics(action: String, label: String) {
        firebaseAnalyticsHelper.sendOSRetireAnalytics("software_update", "os_retirement", action, label)
    }

    companion object {

        @JvmStatic
        fun onCheckButtonClicked(activity: RetireOSActivity) {
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            // Button text such as "Check Now" becomes the label "check_now".
            val ctaText = activity.activityRetireOsBinding.btnCheck.text.toString().replace(" ", "_").lowercase(Locale.getDefault())
            activity.firebaseAnalyticsHelper.sendOSRetireAnalytics("software_update", "os_retirement", "click", ctaText)
        }
    }


}
