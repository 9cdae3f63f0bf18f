/*
 * A single callback class shared by several call sites, with dispatchId choosing the action. It
 * can set a boolean state, emit lazy carousel items, convert dp to pixels, or replace the main
 * activity's compose content. Target and argument are cast to the types each case expects, so a
 * mismatched pair throws ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui.activity.MainActivity
import com.urbanairship.android.layout.util.ResourceUtils

class ComposeCallbackDispatcher(val target: Any?, val dispatchId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (dispatchId) {
            0 -> {
                (target as MutableState<Boolean>).value = p1 as Boolean
                Unit
            }
            1 -> {
                val list = target as List<*>
                (p1 as LazyListScope).items(list.size, itemContent = OffersCarouselItem(list))
                Unit
            }
            2 -> {
                val context = target as Context
                val pVal = p1 as Int
                // Only this case returns a computed value; the others return Unit.
                ResourceUtils.dpToPx(context, pVal)
            }
            else -> {
                val activity = target as MainActivity
                val showComposeView = p1 as Boolean
                activity.composeView.setContent(SwitchedComposable(activity,1))
                Unit
            }
        }
    }
}
