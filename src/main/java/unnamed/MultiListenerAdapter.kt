package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Written from its caller (the customer helper visit screen's ComposeView):
 * keeps the drawn screen clear of the system bars by padding the view with their insets, which are
 * passed on unchanged.
 */
class MultiListenerAdapter(private val target: View) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        target.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
