package unnamed

import android.view.View

class NoOpCheckboxClickListener : View.OnClickListener {
    /**
     * A disabled row's checkbox ignores taps.
     */
    override fun onClick(view: View?) {}
}
