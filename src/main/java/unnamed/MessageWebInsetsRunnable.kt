/*
 * Sets the message web view's bottom margin to the navigation bar's bottom inset; as a Runnable,
 * it reads the insets at the moment it runs.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.callarix.holidays.ui.fragment.MessageDetailFragment

class MessageWebInsetsRunnable(val fragment: MessageDetailFragment) : Runnable {

    override fun run() {
        val binding = fragment.activityMessageDetailBinding
        val rootWindowInsetsCompat = ViewCompat.getRootWindowInsets(binding.messageWebView)
        // Falls back to 0 when no root insets are available, such as before the view is attached.
        var bottomVal = rootWindowInsetsCompat?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        val params = fragment.activityMessageDetailBinding.messageWebView.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = bottomVal
        fragment.activityMessageDetailBinding.messageWebView.layoutParams = params
    }
}
