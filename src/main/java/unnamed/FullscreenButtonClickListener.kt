/*
 * Forwards a fullscreen message's button click, with the message footer, to the activity between
 * Callback enter and exit calls.
 */
package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.urbanairship.iam.adapter.fullscreen.FullscreenActivity
import com.urbanairship.iam.content.Fullscreen

class FullscreenButtonClickListener(private val activity: FullscreenActivity, private val fullscreen: Fullscreen) : View.OnClickListener {
    override fun onClick(button: View?) {
        Callback.onClick_enter(button)
        try {
            activity.onButtonClicked(button!!, fullscreen.footer)
        } finally {
            Callback.onClick_exit()
        }
    }
}
