/*
 * A full-screen dialog that shows a title and loads a URL in a WebView. newInstance packs url and
 * title into the arguments, and onCreate reads them back. onCreateView inflates the data-binding
 * layout into the lateinit binding, which onViewCreated then relies on to wire the close button,
 * set up the WebView and load the URL through AdobeUtils. showAllowStateLoss offers a way to add
 * the dialog without the state check that show() performs.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.callarix.block_adobe.AdobeUtils
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.ModalWebViewFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewModalFragment : DialogFragment() {

    private var url: String? = null
    private var title: String? = null

    private var webView: WebView? = null
    lateinit var modalWebViewFragmentBinding: ModalWebViewFragmentBinding

    /**
     * Builds a separate fragment and leaves this instance untouched. The "url" and "title" keys
     * here must match the ones onCreate reads. Arguments are restored when the fragment is
     * recreated.
     */
    fun newInstance(url: String?, title: String?): WebViewModalFragment? {
        val webViewModalFragment = WebViewModalFragment()
        val args = Bundle()
        args.putString("url", url)
        args.putString("title", title)
        webViewModalFragment.arguments = args
        return webViewModalFragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        // If either the dialog or its window is null, no custom window animation is applied.
        if (window != null) {
            var params = window.attributes
            if (params != null) {
                params.windowAnimations = R.style.DialogAnimation
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // setStyle has to run before the dialog is created, which is why it is in onCreate and
         // not in a later callback.
         setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        // A missing key leaves the field null. A null title shows empty text, and a null url means
        // nothing is loaded.
        if (arguments != null) {
            url = arguments?.getString("url")
            title = arguments?.getString("title")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        modalWebViewFragmentBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.modal_web_view_fragment,
                container, false
            ) as ModalWebViewFragmentBinding
        return modalWebViewFragmentBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = modalWebViewFragmentBinding.webview
        view.findViewById<TextView>(R.id.modal_web_view_title).text = title

        view.findViewById<View>(R.id.web_view_close_button).setOnClickListener {
            dismiss()
        }

        // Zoom works by gesture only, with no on-screen controls. Wide viewport plus overview mode
        // fits the page to the screen width when it loads.
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.setSupportZoom(true)
        webView?.settings?.builtInZoomControls = false
        webView?.settings?.useWideViewPort = true
        webView?.settings?.loadsImagesAutomatically = true
        webView?.settings?.loadWithOverviewMode = true

        webView?.settings?.domStorageEnabled = true

        // The page is loaded through AdobeUtils.loadUrl, not WebView.loadUrl, and only when url is
        // non-null.
        url?.let { AdobeUtils.loadUrl(webView, it) }
    }

    fun showAllowStateLoss(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss does not throw after onSaveInstanceState, but the add can be
        // lost if the state is later restored.
        manager.beginTransaction()
            .add(this, tag)
            .commitAllowingStateLoss()
    }
}
