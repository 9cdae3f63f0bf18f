/*
 * Serves two roles, selected by which public constructor is used. With three states, it reacts to
 * an open flag by setting a boolean state or clearing the text. With a WebView holder and a url,
 * it builds, configures, stores and loads a WebView. The private constructor ties the mode to the
 * meaning of holder and extra.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeBottomSheetWebViewClient
import kotlin.jvm.internal.Ref

/* Lambda */ class WebViewOrToggleLambda private constructor(
    private val mode: Int,
    private val textState: MutableState<String>,
    private val holder: Any?,
    private val extra: Any?,
) : (Any?) -> Any? {
    /**
     * In mode 1, holder is the state set on open and second is the state updated when closing.
     */
    constructor(textState: MutableState<String>, holder: MutableState<Boolean>, second: MutableState<Boolean>) :
        this(1, textState, holder, second)

    /**
     * In mode 0, holder receives the created WebView and extra carries the url to load.
     */
    constructor(holder: Ref.ObjectRef<WebView?>, url: String, textState: MutableState<String>) :
        this(0, textState, holder, url)

    override fun invoke(it: Any?): Any? {
        if (mode == 1) {
            @Suppress("UNCHECKED_CAST")
            val onOpenToggle = holder as MutableState<Boolean>
            @Suppress("UNCHECKED_CAST")
            val showToggle = extra as MutableState<Boolean>
            val open = it as Boolean
            // On open, the holder state is set to true only when the text is empty; otherwise
            // nothing changes.
            if (open) {
                if (textState.value.isEmpty()) onOpenToggle.value = true
            } else {
                textState.value = ""
                // This is read after the text is cleared, so it always sets the second state to
                // false.
                showToggle.value = textState.value.isNotEmpty()
            }
            return Unit
        }
        @Suppress("UNCHECKED_CAST")
        val webViewRef = holder as Ref.ObjectRef<WebView?>
        val url = extra as String
        val ctx = it as Context
        val webView = WebView(ctx)
        // The view is stored before it is configured and loaded, so the reference points at it
        // from the start.
        webViewRef.element = webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // The page client gets the same text state that mode 1 clears.
        webView.webViewClient = HomeBottomSheetWebViewClient(textState)
        webView.setOnTouchListener(NoOpTouchListener())
        // Loading starts before the view is returned.
        webView.loadUrl(url)
        return webView
    }
}
