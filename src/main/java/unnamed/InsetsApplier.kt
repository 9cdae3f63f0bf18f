package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the app bar below the status bar, the bottom navigation above the navigation bar and the
 * content clear of the side insets. The insets are passed on unchanged.
 */
class InsetsApplier(
    private val appBar: View,
    private val content: View,
    private val navView: View,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        appBar.setPadding(appBar.paddingLeft, bars.top, appBar.paddingRight, appBar.paddingBottom)
        content.setPadding(bars.left, content.paddingTop, bars.right, content.paddingBottom)
        navView.setPadding(navView.paddingLeft, navView.paddingTop, navView.paddingRight, bars.bottom)
        return insets
    }
}
