package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/** The message detail toolbar's back arrow, written from its caller: goes back as the system back key does. */
class BackNavigationListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
