/*
 * Listener that hands each newly created WebView straight to et.m.
 */
package unnamed;

import android.webkit.WebView;

import com.lanvotro.instrument.internal.er;
import com.lanvotro.instrument.internal.et;

public final class WebViewTracker implements er.b {
  @Override
  public final void onWebViewCreated(WebView _webView) {
    et.m(_webView);
  }
}
