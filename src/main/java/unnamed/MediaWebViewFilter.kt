/*
 * Accepts a view only when it is clickable and is a MediaView or a WebViewView.
 */
package unnamed

import android.view.View
import com.urbanairship.android.layout.view.MediaView
import com.urbanairship.android.layout.view.WebViewView

class MediaWebViewFilter : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        return view.isClickable && (view is MediaView || view is WebViewView)
    }
}
