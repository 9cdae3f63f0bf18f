/*
 * Runnable whose action depends on kind. Kind 0 clears focus from a SearchView's edit text and
 * hides the keyboard. Any other kind increments a VideoUsageControl's usage counter and logs the
 * new count.
 */
package unnamed

import android.view.View
import androidx.camera.camera2.internal.VideoUsageControl
import androidx.camera.core.Logger
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView

class ClearFocusTask(val target: Any?, val kind: Int) : Runnable {
   override fun run() {
      when (kind) {
         0 -> {
            // target must match kind, or this cast throws.
            val searchView = target as SearchView
            val editText: View = searchView.editText
            editText.clearFocus()
            ViewUtils.hideKeyboard(editText, searchView.useWindowInsetsController)
         }
         else -> {
            val control = target as VideoUsageControl
            // incrementAndGet returns the updated count, so the log shows the value after the
            // increment.
            Logger.d("VideoUsageControl", "incrementUsage: mVideoUsage = " + control.mVideoUsage.incrementAndGet())
         }
      }
   }
}
