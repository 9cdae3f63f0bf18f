/*
 * Shows one inbox message body in a web view, loading the URL passed under the "MsgBodyUrl"
 * argument. The request carries an HTTP Basic Authorization header built from the Message Center
 * user's id and password.
 */
package com.callarix.holidays.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callarix.airship.databinding.ActivityMessageDetailBinding
import com.callarix.block_widget.R
import com.urbanairship.messagecenter.MessageCenter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BackNavigationListener
import unnamed.DelayedRunnable
import unnamed.MessageWebInsetsRunnable

@AndroidEntryPoint
class MessageDetailFragment : Hilt_MessageDetailFragment() {

    lateinit var activityMessageDetailBinding: ActivityMessageDetailBinding
    /**
     * Extra request headers for the web view load; only Authorization is set here.
     */
    val headers: HashMap<String, String> = hashMapOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activityMessageDetailBinding = ActivityMessageDetailBinding.inflate(inflater, container, false)
        return activityMessageDetailBinding.root

    }

    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(), 50)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityMessageDetailBinding.toolbar.setNavigationContentDescription(getString(R.string.back_btn))
        activityMessageDetailBinding.toolbar.setNavigationOnClickListener(BackNavigationListener(this))
        // On API 35 and above, the runnable is posted to the web view, so it runs on the main
        // thread after the current work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
            activityMessageDetailBinding.messageWebView.post(MessageWebInsetsRunnable(this))
        val messageUrl = arguments?.getString("MsgBodyUrl")
        val user = MessageCenter.shared().user

        // The id and password are joined as id:password and Base64 encoded with NO_WRAP, so no
        // line break ends up inside the header value. For example, id u and password p give "Basic
        // dTpw".
        val authHeader = "Basic ${Base64.encodeToString("${user.id}:${user.password}".toByteArray(), Base64.NO_WRAP)}"
        headers["Authorization"] = authHeader

        // When the argument is missing, nothing is loaded and only a log line is written. The
        // headers map is filled in either case.
        if (messageUrl != null) {
            activityMessageDetailBinding.messageWebView.loadUrl(messageUrl, headers)
        } else {
            Log.e("MessageDetailFragment", "${messageUrl}")
        }
    }
}
