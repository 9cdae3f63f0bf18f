package unnamed

import android.view.View

/** Passes a click on the panel's inner layout on to the panel, whose own listener handles it. */
class NightsViewClickListener(private val panel: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        panel.performClick()
    }
}
