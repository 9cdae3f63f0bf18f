/*
 * Runs one of three actions, chosen by kind, casting target and argument to match. Kind 0 calls
 * MainActivity.fileDownloadReceiver with the activity's hub_beach string, the String held in a
 * Ref.ObjectRef and the fixed value 2. Kind 1 passes a callback to Qualtrics.c. Any other kind
 * does the closing steps for a SynchronizedCaptureSession.
 */
package unnamed

import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.camera2.internal.q
import androidx.camera.core.Logger
import com.callarix.holidays.R
import com.callarix.holidays.ui.activity.MainActivity
import com.qualtrics.digital.IQualtricsProjectEvaluationCallback
import com.qualtrics.digital.Qualtrics
import java.util.Objects
import kotlin.jvm.internal.Ref

class DispatchRunnable2(private val kind: Int, private val target: Any, private val argument: Any) :
    Runnable {
    override fun run() {
        when (kind) {
            // The ObjectRef's element is read when run executes, so a value set after this
            // runnable was created but before it runs is the one used.
            0 -> MainActivity.fileDownloadReceiver(
                this.target as MainActivity,
                (this.target).getString(R.string.hub_beach),
                (this.argument as Ref.ObjectRef<*>).element as String?,
                2
            )

            1 -> Qualtrics.c(
                this.target as Qualtrics,
                this.argument as IQualtricsProjectEvaluationCallback?
            )

            else -> {
                val ReleasedSyncCaptureSessionCallback =
                    this.target as q
                val closedSession = this.argument as SynchronizedCaptureSession
                val repository = ReleasedSyncCaptureSessionCallback.b
                // Both removals happen under a single lock on repository.b, so code holding that
                // lock sees the object either in both collections or in neither.
                synchronized(repository.b) {
                    repository.c.remove(ReleasedSyncCaptureSessionCallback)
                    repository.d.remove(ReleasedSyncCaptureSessionCallback)
                }

                ReleasedSyncCaptureSessionCallback.e(closedSession)
                // onClosed is sent only when g is non-null; otherwise a warning is logged.
                // requireNonNull throws if f is null even after that check.
                if (ReleasedSyncCaptureSessionCallback.g != null) {
                    Objects.requireNonNull(ReleasedSyncCaptureSessionCallback.f)
                    ReleasedSyncCaptureSessionCallback.f.onClosed(closedSession)
                } else {
                    Logger.w(
                        "SyncCaptureSessionBase",
                        "[" + ReleasedSyncCaptureSessionCallback + "] Cannot call onClosed() when the CameraCaptureSession is not correctly configured."
                    )
                }
            }
        }
    }
}
