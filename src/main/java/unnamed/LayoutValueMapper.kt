/*
 * Kind 0 writes the Boolean argument into the captured MutableState and returns Unit. Any other
 * kind converts an Int dp value to pixels with the captured Context and returns that result.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.urbanairship.android.layout.util.ResourceUtils

class LayoutValueMapper(
    private val arg: Any,
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val value2 = arg as MutableState<Boolean>

                value2.value = p1 as Boolean
                Unit
            }
            else -> {
                val context = arg as Context

                ResourceUtils.dpToPx(
                    context,
                    p1 as Int
                )
            }
        }
    }
}
