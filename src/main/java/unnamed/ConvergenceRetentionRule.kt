/*
 * Bundles unrelated helpers: a check of a capture result for 3A convergence, an attribute rule
 * that keeps keys under the session properties prefix, and static utilities for reading lists from
 * the end, building strings and closing composer nodes.
 */
package unnamed

import android.hardware.camera2.TotalCaptureResult
import androidx.camera.camera2.internal.Camera2CameraCaptureResult
import androidx.camera.core.impl.ConvergenceUtils
import androidx.compose.runtime.Composer
import com.dynatrace.agent.events.enrichment.sanitation.AttributeRetentionRule
import com.dynatrace.agent.events.enrichment.sanitation.JsonAttribute
import java.util.ArrayList

class ConvergenceRetentionRule : androidx.camera.camera2.internal.f.f_2.a_2, AttributeRetentionRule {

    /**
     * A null result counts as not converged; any other result is wrapped so the CameraX
     * convergence check can read it.
     */
    override fun a(result: TotalCaptureResult?): Boolean {
        if (result == null) {
            return false
        }
        return ConvergenceUtils.is3AConverged(Camera2CameraCaptureResult(result), false)
    }

    override fun shouldKeep(jsonAttribute: JsonAttribute): Boolean {
        return jsonAttribute.key.startsWith("session_properties.")
    }

    companion object {
        /** Removes and returns the element [offset] positions from the end of [list]. */
        @JvmStatic
        fun removeFromEnd(offset: Int, list: ArrayList<*>): Any? {
            // Offset 1 means the last element: with size 5 it removes index 4. An offset outside
            // 1..size throws IndexOutOfBoundsException.
            return list.removeAt(list.size - offset)
        }

        /** Returns the element [offset] positions from the end of [list]. */
        @JvmStatic
        fun getFromEnd(offset: Int, list: List<*>): Any? {
            return list[list.size - offset]
        }

        @JvmStatic
        fun newStringBuilder(s: String?): StringBuilder {
            // A null argument appends the four characters "null" instead of leaving the builder
            // empty.
            return StringBuilder().append(s)
        }

        @JvmStatic
        fun invokeAndEndNode(composer: Composer, i: Int, function: (Composer, Int) -> Unit) {
            // The content runs first, so what it emits lands inside the current node before
            // endNode closes it.
            function.invoke(composer, i)
            composer.endNode()
        }
    }
}
