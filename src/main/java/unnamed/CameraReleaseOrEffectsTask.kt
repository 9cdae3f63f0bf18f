/*
 * One runnable does one of two jobs, chosen by kind. Kind 0 finishes releasing a camera in a
 * camera repository, and any other kind applies each fragment operation's final state to its view
 * inside a container. target and argument are cast to whatever the chosen branch expects.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.core.util.Preconditions
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController

class CameraReleaseOrEffectsTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val repo = target as CameraRepository
                val camera = argument as CameraInternal
                synchronized(repo.mCamerasLock) {
                    repo.mReleasingCameras.remove(camera)
                    // When the last releasing camera is removed, the deinit future is completed
                    // with null and both the completer and the future references are cleared.
                    if (repo.mReleasingCameras.isEmpty()) {
                        Preconditions.checkNotNull(repo.mDeinitCompleter)
                        repo.mDeinitCompleter.set(null)
                        repo.mDeinitCompleter = null
                        repo.mDeinitFuture = null
                    }

                }
            }
            else -> {
                val controller = target as DefaultSpecialEffectsController.b
                val container = argument as ViewGroup
                for (change in controller.c as ArrayList<DefaultSpecialEffectsController.c>) {
                    val operation: SpecialEffectsController.Operation = change.operation
                    val view: View? = operation.fragment.view
                    // Operations whose fragment has no view are skipped.
                    if (view != null) {
                        operation.finalState.applyState(view, container)
                    }
                }
            }
        }
    }
}
