/*
 * Shows one message-center message in a WebView. onCreate reads the URL from the "MsgBodyUrl"
 * extra and loads it with a Basic Authorization header built from the MessageCenter user's id and
 * password; without the extra nothing is loaded. onResume calls getAppKillSwitchRemoteConfig each
 * time the screen returns.
 */
package com.callarix.airship.message

import android.os.Bundle
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.callarix.airship.R
import com.callarix.airship.databinding.ActivityMessageDetailBinding
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.urbanairship.messagecenter.MessageCenter

class MessageDetailActivity : AppCompatActivity() {
    lateinit var activityMessageDetailBinding: ActivityMessageDetailBinding
    val headers = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        supportActionBar?.hide()
        activityMessageDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail)

        val messageBodyUrl = intent?.getStringExtra("MsgBodyUrl")
        val user = MessageCenter.shared().user
        val authCombined = "${user.id}:${user.password}"
        // NO_WRAP keeps the encoding on one line so the header value has no line breaks; id "a"
        // with password "b" gives "a:b", encoded as "YTpi".
        val authBase64 = Base64.encodeToString(authCombined.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        headers["Authorization"] = "Basic $authBase64"
        if (messageBodyUrl != null) {
            activityMessageDetailBinding.messageWebView.loadUrl(messageBodyUrl, headers)
        }

        activityMessageDetailBinding.toolbar.setNavigationContentDescription(getString(com.callarix.block_widget.R.string.back_btn))
        activityMessageDetailBinding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        getAppKillSwitchRemoteConfig()
    }
}
