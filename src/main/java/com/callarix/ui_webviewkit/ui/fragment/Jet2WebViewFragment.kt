/*
 * Shows a web page in a full-screen panel whose header has a title, an optional background color
 * and a close button. A caller builds the fragment with newInstance, and onCreate reads that
 * arguments bundle back. onCreateView inflates the layout and applies edge-to-edge handling, then
 * onViewCreated wires the header, installs the web client and settings, shows a busy indicator and
 * starts the load. The web client gets the view model's LiveData, and any value observed on it
 * dismisses the indicator.
 */
package com.callarix.ui_webviewkit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.callarix.block_adobe.AdobeUtils
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_widget.BusyDialog
import com.callarix.ui_webviewkit.R
import com.callarix.ui_webviewkit.databinding.FragmentJet2WebContentPanelBinding
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import com.callarix.ui_webviewkit.web.WebViewKitClient
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Jet2WebViewFragment : Hilt_Jet2WebViewFragment() {
    companion object {

        /**
         * Color must be non-null, or the !! throws NullPointerException. Url and title may be
         * null. Color is later passed to ContextCompat.getColor, so it is a color resource id, not
         * an ARGB value.
         */
        fun newInstance(url: String?, title: String?, color: Int?): Jet2WebViewFragment {
            val instance = Jet2WebViewFragment()
            val args = Bundle()
            args.putString("url", url)
            args.putString("title", title)
            args.putInt("color", color!!)
            instance.arguments = args
            return instance
        }
    }

    private var url: String = ""
    var title: String? = null
    var color: Int? = null
    var webview: WebView? = null
    lateinit var binding: FragmentJet2WebContentPanelBinding
    lateinit var jet2BusyDialog: BusyDialog
    /**
     * Obtained through viewModels, so it is scoped to this fragment and shared with the web client
     * built in onViewCreated.
     */
    private val viewModel by viewModels<WebViewViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webview = binding.webViewMagazine
        binding.tvMagazine.text = title
        binding.ivClose.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        color?.let {
            binding.clHeader.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    it
                )
            )
        }
        // The client is installed before AdobeUtils.loadUrl runs, so it is in place for the first
        // page load.
        webview!!.webViewClient = WebViewKitClient(
            requireActivity(),
            viewModel.webViewLiveData
        )
        initWebViewSettings()

        // Hide the busy indicator once the web client reports an event
        viewModel.webViewLiveData.observe(viewLifecycleOwner) {
            jet2BusyDialog.dismiss()
        }
        // The dialog is built and shown just before the load starts, so the indicator stays
        // visible until the LiveData emits.
        jet2BusyDialog = BusyDialog(
            binding.dialog.busyIndicator,
            binding.dialog.pulseProgressBar
        )
        jet2BusyDialog.show()
        AdobeUtils.loadUrl(webview, url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("url").toString()
            title = it.getString("title")
            // getInt returns 0 when the key is absent, so color is non-null whenever arguments
            // exist.
            color = it.getInt("color")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_jet2_web_content_panel,
            container,
            false
        )
        // Flushes pending binding expressions immediately instead of waiting for the next frame.
        binding.executePendingBindings()
        val clWebViewKitContainer = binding.clWebViewContainer
        
        EdgeToEdgeUtils.setupEdgeToEdge(
            requireActivity() as AppCompatActivity,
            clWebViewKitContainer
        )
        
        return binding.root
    }

    private fun initWebViewSettings() {
        // Pinch zoom works with no on-screen controls. A wide viewport plus overview mode fits the
        // page to the screen width. Mixed-content mode blocks insecure subresources on secure
        // pages.
        webview!!.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = false
            useWideViewPort = true
            loadsImagesAutomatically = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }

}
