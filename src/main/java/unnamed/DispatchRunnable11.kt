/*
 * Runs one of two deferred actions chosen by kind. Kind 0 calls the cancel callback held in a
 * reference. Any other kind acts on a camera encoder according to its current state.
 */
package unnamed

import androidx.camera.video.internal.encoder.EncoderImpl
import kotlin.jvm.internal.Ref

class DispatchRunnable11(
    private val target: Any?,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val seekCancelRef = target as Ref.ObjectRef<() -> Unit>
                // A null element means there is nothing to cancel, so no call is made.
                seekCancelRef.element?.invoke()
            }
            else -> {
                val encoder = target as EncoderImpl
                // Ordinal 1 runs the action; ordinals 6 and 8 mean the encoder is released
                when (encoder.t.ordinal) {
                    1 -> encoder.f()
                    // Any other ordinal matches no case, so nothing happens.
                    6, 8 -> throw IllegalStateException("Encoder is released")
                }
            }
        }
    }
}
