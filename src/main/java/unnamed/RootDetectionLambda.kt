/*
 * Type 0 only casts its argument to Pair and returns Unit, while any other type returns
 * RootDetector.isDeviceRooted for the given Context.
 */
package unnamed

import android.content.Context
import com.dynatrace.agent.util.RootDetector

class RootDetectionLambda(@JvmField val type: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (type) {
            0 -> {
                obj as Pair<*, *>
                return Unit
            }
            else -> {
                val context = obj as Context
                return RootDetector.isDeviceRooted(context)
            }
        }
    }
}
