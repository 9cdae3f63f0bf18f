/*
 * Runnable that does one of two jobs chosen by kind: 0 passes argument as a camera id to
 * onCameraAvailable, and any other value completes a fragment special-effects operation with the
 * given listener.
 */
package unnamed

import android.util.Log
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController

class KindedRunnable2(val kind: Int, val target: kotlin.Any?, val argument: kotlin.Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // target and argument are cast to the types the kind expects; a mismatch throws
                // ClassCastException.
                val camMgr = target as CameraManagerCompat.a_2
                val id = argument as String?
                camMgr.b.onCameraAvailable(id)
            }
            else -> {
                val op = target as SpecialEffectsController.Operation
                val listener = argument as DefaultSpecialEffectsController.b
                if (FragmentManager.isLoggingEnabled(2)) Log.v("FragmentManager", "Transition for operation " + op + " has completed")
                op.completeEffect(listener)
            }
        }
    }

}
