/*
 * On click, navigates to a fixed destination id with optional arguments, using the nav controller
 * found from the clicked view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.dynatrace.android.callback.Callback

class NavigateOnClickListener(private val navId: Int, private val args: Bundle?) : View.OnClickListener {
    override fun onClick(view: View) {
        Callback.onClick_enter(view)
        try {
            Navigation.findNavController(view).navigate(navId, args)
        } finally {
            // The exit callback runs in finally, so it pairs with onClick_enter even when navigate
            // throws.
            Callback.onClick_exit()
        }
    }
}
