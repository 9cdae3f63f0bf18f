/*
 * Returns one of five values picked by the tag: an IntArray iterator, two log messages, a
 * CursorAnchorInfoController result, or a context's touch slop.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.ViewConfiguration
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import com.urbanairship.automation.engine.AutomationEngine

internal class MultiFunction0(private val target: Any?, private val tag: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (tag) {
            0 -> return (target as IntArray).iterator()
            1 -> {
                return "Attempting to execute ${(target as AutomationEngine.a_2).a}"
            }
            2 -> return (target as CursorAnchorInfoController).a()
            3 -> return "Failed to resolve deferred: ${target as Uri}. Not found."
        }
        // Every tag outside 0 to 3 falls through to here, so the target must be a Context.
        return ViewConfiguration.get(target as Context).scaledWindowTouchSlop
    }
}
