/*
 * Builds encoders by handing the executor, config and session type straight to EncoderImpl. The
 * companion adds two unrelated static helpers: one null-checks a pair of values, and one appends a
 * Dp value and a suffix to a builder.
 */
package unnamed

import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderConfig
import androidx.camera.video.internal.encoder.EncoderFactory
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.camera.video.internal.encoder.InvalidConfigException
import androidx.compose.ui.unit.Dp
import java.util.concurrent.Executor
import kotlin.jvm.internal.Intrinsics

class DefaultEncoderFactory : EncoderFactory {
    /**
     * The annotation only declares the checked exception for Java callers; the only call here that
     * can throw it is the EncoderImpl constructor.
     */
    @Throws(InvalidConfigException::class)
    override fun createEncoder(executor: Executor, config: EncoderConfig, sessionType: Int): Encoder {
        return EncoderImpl(executor, config, sessionType);
    }

    companion object {
        // Null-checks two values against their parameter names, then returns a new empty map
        @JvmStatic
        fun checkParametersAndCreateMap(
            value: String?,
            name: String,
            otherValue: String?,
            otherName: String
        ): HashMap<Any?, Any?> {
            // Throws if value is null, naming it by name; otherValue is checked only after value
            // has passed.
            Intrinsics.checkNotNullParameter(value, name)
            Intrinsics.checkNotNullParameter(otherValue, otherName)
            // Neither checked value is stored in the returned map, and every call gets its own
            // instance.
            return HashMap()
        }

        // Appends the formatted Dp value followed by the given suffix
        @JvmStatic
        fun appendDp(builder: StringBuilder, suffix: String, value: Float) {
            // Uses Dp's own text form, and the suffix is appended directly after it with no
            // separator.
            builder.append(Dp(value).toString())
            builder.append(suffix)
        }
    }
}
