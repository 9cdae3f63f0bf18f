/*
 * Completion listener that passes a successfully fetched push token to the helper. It also holds
 * three static utilities unrelated to it: a hash combiner, a logger call with a joined message,
 * and a pair of surface configs added to a camera combination.
 */
package unnamed

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.callarix.block_adobe.AdobeHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import net.bytebuddy.implementation.bytecode.StackManipulation

class PushTokenCompleteListener : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // Failed or cancelled tasks are dropped silently, and the result is read only after
        // success, since reading a failed task's result throws.
        if (!task.isSuccessful) return
        val token = task.result
        // Set push token in Adobe
        AdobeHelper.setPushIdentifier(token)


    }

    companion object {
        @JvmStatic
        fun combineHash(manipulation: StackManipulation, offset: Int, multiplier: Int): Int {
            // For hash 10, offset 3 and multiplier 31 this gives 403; overflow wraps as Int.
            return (manipulation.hashCode() + offset) * multiplier
        }

        @JvmStatic
        fun logConcatenated(level: Int, prefix: String, suffix: String, tag: String) {
            OTLogger.a(level, tag, StringBuilder(prefix).append(suffix).toString())
        }

        @JvmStatic
        fun addSurfaceConfigs(
            type: SurfaceConfig.ConfigType,
            size: SurfaceConfig.ConfigSize,
            combination: SurfaceCombination,
            secondType: SurfaceConfig.ConfigType,
            secondSize: SurfaceConfig.ConfigSize
        ) {
            combination.addSurfaceConfig(SurfaceConfig.create(type, size))
            combination.addSurfaceConfig(SurfaceConfig.create(secondType, secondSize))
        }
    }
}
