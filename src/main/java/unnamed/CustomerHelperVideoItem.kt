/*
 * Renders one lazy-list item that shows the customer helper video link, passing the captured
 * helper, layout and click callback through unchanged. Trace calls bracket the work when tracing
 * is on, and a skip jumps to the group end.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.callarix.block_common_models.CustomerHelper
import com.callarix.ui_homescreen.ui.fragment.CustomerHelperVideoLink
import com.callarix.ui_homescreen.ui.fragment.ScreenLayout

class CustomerHelperVideoItem(val customerHelper: CustomerHelper, val screenLayout: ScreenLayout, val onVideoClick: Function1<in String, Unit>) : Function3<Any?, Any?, Any?, Any> {
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // The item scope is only type-checked; nothing else uses it.
        p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // Skipping is allowed only when the masked bits equal 16: changed = 16 may skip, while
        // changed = 17 or 0 runs the body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2075173235,
                    changed,
                    -1,
                    "com.callarix.ui_homescreen.ui.fragment.CustomerHelperVisitScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomerHelperVisitFragment.kt:492)"
                )
            }
            CustomerHelperVideoLink(this.customerHelper, this.screenLayout, this.onVideoClick, composer, 0, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
