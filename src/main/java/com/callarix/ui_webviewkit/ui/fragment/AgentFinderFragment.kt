/*
 * Shows the travel agent finder web page in a WebView, with a busy indicator over it until loading
 * finishes. On view creation, the fragment binds its view model to the layout. It then builds and
 * shows the busy dialog from two views in the busy layout, enables JavaScript and loads the page
 * through AdobeUtils. Last, it installs a WebChromeClient that dismisses the dialog when progress
 * reaches 100. The busyDialog field links that setup to the later progress callback.
 */
package com.callarix.ui_webviewkit.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.viewModels
import com.callarix.block_adobe.AdobeUtils
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_widget.BusyDialog
import com.callarix.ui_webviewkit.R
import com.callarix.ui_webviewkit.databinding.FragmentAgentFinderBinding
import com.callarix.ui_webviewkit.viewmodel.AgentFinderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgentFinderFragment :
    Hilt_AgentFinderFragment<AgentFinderViewModel, FragmentAgentFinderBinding>() {

    /**
     * Set in onViewCreated and read later by the progress callback; stays null if either busy view
     * is missing from the binding.
     */
    private var busyDialog: BusyDialog? = null
    private val agentFinderViewModel: AgentFinderViewModel by viewModels()
    override fun getViewModel(): AgentFinderViewModel = agentFinderViewModel
    override fun getLayoutId() = R.layout.fragment_agent_finder

    companion object {}

    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed({}, 50)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = agentFinderViewModel

        // A dialog is built only when both the pulse progress bar and the busy indicator exist; if
        // either is null, the whole expression is null.
        busyDialog =viewBinding?.layBusyDialog?.pulseProgressBar?.let {
            viewBinding?.layBusyDialog?.busyIndicator?.let { busyIndicator ->
                BusyDialog(
                    busyIndicator,
                    it
                )
            }
        }
        // The non-null assertion throws if the dialog could not be built above.
        busyDialog!!.show()

        // JavaScript is enabled before the load, and the page loads only when the WebView and its
        // settings are present.
        viewBinding?.mainWebView?.settings?.let {
            it.javaScriptEnabled = true
            viewBinding?.mainWebView?.let { webView ->
                AdobeUtils.loadUrl(
                    webView,
                    CommonConstants.HOLIDAY_BASE_URL + "/travel-agent-finder"
                )
            }
        }

        // Hide the busy indicator once the page has fully loaded
        viewBinding?.mainWebView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Only the final value dismisses the dialog; progress such as 40 or 99 leaves it
                // showing.
                if (newProgress == 100) {
                    busyDialog?.dismiss()
                }
            }
        }
    }

}
