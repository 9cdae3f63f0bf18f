package unnamed

import android.view.View

/** Takes the busy overlay's clicks and does nothing, so touches never reach the views beneath. */
class BackgroundClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
