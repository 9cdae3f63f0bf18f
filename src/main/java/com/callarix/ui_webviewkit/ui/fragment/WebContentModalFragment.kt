/*
 * Shows a web page in a modal panel with a colored header, a title, a close button, a busy
 * indicator while loading and an error message on failure. Factory arguments are read back in
 * onCreate. onViewCreated then builds a WebViewKitClient that reports load events into the view
 * model's live data, observes those events to update the panel, and starts loading the URL last.
 */
package com.callarix.ui_webviewkit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.callarix.block_adobe.AdobeUtils
import com.callarix.block_widget.BusyDialog
import com.callarix.ui_homescreen.ui.fragment.ModalFragment
import com.callarix.theme.R
import com.callarix.ui_webviewkit.databinding.FragmentModalWebContentPanelBinding
import com.callarix.ui_webviewkit.event.WebEvents
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import com.callarix.ui_webviewkit.web.WebViewKitChromeClient
import com.callarix.ui_webviewkit.web.WebViewKitClient

class WebContentModalFragment : ModalFragment() {
    private var url: String? = null
    private var inspirationBrand: String? = null
    private var title: String? = null
    /**
     * Holds a color resource id, not a resolved color; onViewCreated resolves it through
     * ContextCompat.
     */
    private var headerColor: Int = 0

    private var webViewKitClient: WebViewKitClient? = null

    private lateinit var webview: WebView
    private var webViewKitChromeClient: WebViewKitChromeClient? = null
    private var busyDialog: BusyDialog? = null
    lateinit var binding: FragmentModalWebContentPanelBinding
    private val viewModel: WebViewViewModel by viewModels()

    companion object {
        // Packs url, title and color under the keys onCreate reads back. Neither factory sets the
        // inspiration_brand key, so inspirationBrand stays null for fragments built here.
        fun newInstance(
            url: String?,
            title: String?,
            @ColorRes resHeaderColor: Int,
            isFlight: Boolean = false
        ): WebContentModalFragment {
            val fragment = WebContentModalFragment()
            val args = Bundle()
            args.putString("url", url)
            args.putString("title", title)
            args.putInt("color", resHeaderColor)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds the same argument bundle as the companion factory but uses R.color.beach as the
     * default header color, and it must be called on an existing instance.
     */
    fun newInstance(
        url: String?,
        title: String?,
        @ColorRes resHeaderColor: Int = R.color.beach
    ): WebContentModalFragment? {
        val fragment = WebContentModalFragment()
        val args = Bundle()
        args.putString("url", url)
        args.putString("title", title)
        args.putInt("color", resHeaderColor)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = requireArguments().getString("url")
            title = requireArguments().getString("title")
            headerColor = requireArguments().getInt("color")
            // getString returns null when the key is absent, which skips the brand setup in
            // onViewCreated.
            inspirationBrand = requireArguments().getString("inspiration_brand")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, com.callarix.ui_webviewkit.R.layout.fragment_modal_web_content_panel, container, false
        )
        // Applies pending bindings at once so the views are filled before the root is returned.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Uses a safe call because the client exists only after onViewCreated has run.
        webViewKitClient?.fragmentDetached()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webview = binding.webViewModal

        busyDialog = BusyDialog(
            binding.dialog.busyIndicator, binding.dialog.pulseProgressBar
        )

        binding.clHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), headerColor))
        binding.tvModalTitle.text = title
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // isModal is passed as true, and events from this client reach the observer below through
        // viewModel.webViewLiveData.
        webViewKitClient =
            WebViewKitClient(requireActivity(), viewModel.webViewLiveData, isModal = true)
        webview.webViewClient = webViewKitClient!!
        webViewKitChromeClient = WebViewKitChromeClient()
        webview.webChromeClient = webViewKitChromeClient
        webview.settings.javaScriptEnabled = true
        webview.settings.setSupportZoom(true)
        webview.settings.builtInZoomControls = false
        webview.settings.useWideViewPort = true
        webview.settings.loadsImagesAutomatically = true
        webview.settings.loadWithOverviewMode = true
        webview.settings.domStorageEnabled = true

        // The observer is tied to the view lifecycle, so events stop arriving once the view is
        // destroyed; page start needs no action because the busy dialog is already shown.
        viewModel.webViewLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is WebEvents.OnPageLoadCompleted -> {
                    busyDialog?.hide()
                }

                is WebEvents.OnPageLoadError -> {
                    busyDialog?.hide()
                    binding.tvErrorMessage.show()
                }

                is WebEvents.OnPageLoadStarted -> {

                }
            }
        }

        // The client learns the starting URL before loading begins; url must be non-null here.
        webViewKitClient!!.setInitialUrl(url!!)
        inspirationBrand?.let {
            webViewKitClient!!.setInitialBrand(it)
        }
        url?.let {
            AdobeUtils.loadUrl(webview, it)
        }
        // Shown after the load call, and hidden again by a completed or error event.
        busyDialog!!.show()

    }

}
