/*
 * Shows a web page inside a full-screen dialog with a title bar and a close button. Callers build
 * it with newInstance, which stores the URL and title in the arguments bundle. onCreate reads them
 * back, and onViewCreated binds the title, configures the WebView and loads the URL.
 * showAllowStateLoss then adds the dialog to a FragmentManager.
 */
package com.callarix.ui_flight_smart_search.ui.passenger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.callarix.block_adobe.AdobeUtils
import com.callarix.ui_flight_smart_search.R

class WebViewModalFragment : DialogFragment() {
    private var url: String? = null
    private var title: String? = null
    private var webView: WebView? = null
    private var rootView: View? = null
    private val urlKey = "url"
    private val titleKey = "title"
    /**
     * Both values go into the arguments bundle rather than into fields, so onCreate can read them
     * back even when the system recreates the fragment.
     */
    fun newInstance(url: String?, title: String?): WebViewModalFragment? {
        val fragment = WebViewModalFragment()
        val bundle = Bundle()
        bundle.putString(urlKey, url)
        bundle.putString(titleKey, title)
        fragment.arguments = bundle
        return fragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The enter and exit animation style is set only when both the dialog and its window
        // exist; otherwise this step is skipped without error.
        if (dialog != null && dialog!!.window!=null)
            dialog!!.window!!.attributes?.windowAnimations = R.style.DialogAnimation

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        if (arguments != null) {
            url = arguments?.getString(urlKey)
            title = arguments?.getString(titleKey)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(R.layout.modal_web_view_fragment, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.webview)
        val mTitle = view.findViewById<TextView>(R.id.modal_web_view_title)
        mTitle.text = title
        view.findViewById<View>(R.id.web_view_close_button)
            .setOnClickListener { v: View? -> dismiss() }
        // JavaScript and DOM storage are enabled, and zoom is allowed by gesture without on-screen
        // controls. Wide viewport with overview mode scales the page to fit the screen width.
        webView!!.settings.javaScriptEnabled = true
        webView?.settings?.setSupportZoom(true)
        webView?.settings?.builtInZoomControls = false

        webView?.settings?.useWideViewPort = true
        webView?.settings?.loadsImagesAutomatically = true
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.domStorageEnabled = true
        // With a null URL the method returns here, so the settings above stay applied but no page
        // is loaded.
        AdobeUtils.loadUrl(webView, url?:return)
    }

    /**
     * Commits even after the host has saved its state, at the cost that the add can be lost if
     * that saved state is later restored.
     */
    fun showAllowStateLoss(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this@WebViewModalFragment, tag)
        ft.commitAllowingStateLoss()
    }
}
