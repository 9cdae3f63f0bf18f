/*
 * Combines two unrelated callbacks in one class. One is a capture-result check that reports
 * whether the camera's 3A routines have converged. The other is an attribute sanitizer that keeps
 * an attribute only when a.matchEntire finds a match for its key. The companion helper writes to
 * one map and reads from another in a single call.
 */
package unnamed

import android.hardware.camera2.TotalCaptureResult
import androidx.camera.camera2.internal.Camera2CameraCaptureResult
import androidx.camera.core.impl.ConvergenceUtils
import com.dynatrace.agent.events.enrichment.sanitation.AttributeSanitizer
import com.dynatrace.agent.events.enrichment.sanitation.JsonAttribute
import com.dynatrace.agent.events.enrichment.sanitation.MAX_STRING_VALUE_SIZE
import com.dynatrace.agent.events.enrichment.sanitation.a
import com.dynatrace.android.agent.util.Utility
import java.util.HashMap

class ConvergenceAttributeSanitizer : androidx.camera.camera2.internal.f.f_2.a_2, AttributeSanitizer {
    companion object {
        /**
         * Stores value under key, then returns map2[key2] as text. A missing key2 yields the
         * string "null".
         */
        @JvmStatic
        fun putAndReadValue(
            map: HashMap<String, String>,
            key: String,
            value: String,
            map2: HashMap<String, Any>,
            key2: String
        ): String {
            map.put(key, value)
            return map2[key2].toString()
        }
    }

    /**
     * A null capture result counts as not converged.
     */
    override fun a(captureResult: TotalCaptureResult?): Boolean {
        return if (captureResult == null) {
            false
        } else ConvergenceUtils.is3AConverged(Camera2CameraCaptureResult(captureResult), false)
    }

    override fun sanitize(attribute: JsonAttribute): JsonAttribute? {
        val _unused = MAX_STRING_VALUE_SIZE
        // Returning null drops the attribute, and the rejected key is logged.
        return if (a.matchEntire(attribute.key) == null) {
            Utility.devLog("dtxEnrichment", "sanitation: dropped a key because it does not conform to expected pattern; key: " + attribute.key)
            null
        } else attribute
    }
}
