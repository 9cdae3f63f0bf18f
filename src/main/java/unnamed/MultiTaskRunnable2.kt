/*
 * Runs one of three deferred actions, chosen by kind. It reports a fragment strict-mode violation
 * to the policy's listener, closes one or two image reader proxies, or calls AFj1sSDK.a with the
 * payload and a runnable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import com.appsflyer.internal.AFj1sSDK

class MultiTaskRunnable2(
   private val kind: Int,
   private val payload: Any?,
   private val extra: Any?
) : Runnable {
   public override fun run() {
        when (kind) {
            // listener!! throws if the policy has no listener set.
            0 -> (payload as FragmentStrictMode.Policy).listener!!.onViolation(extra as Violation)
            // The first proxy must be non-null. The second may be null and is then skipped.
            1 -> {
                (payload as SafeCloseImageReaderProxy).safeClose()
                (extra as SafeCloseImageReaderProxy?)?.safeClose()
            }
            else -> AFj1sSDK.a(payload as AFj1sSDK, extra as Runnable)
        }
    }
}
