/*
 * Runs one of two jobs chosen by kind. Kind 0 downloads an image, blocking the thread, and
 * completes the task source with the result, or with the exception if the download throws. Any
 * other kind navigates MainActivity to the string held in the ref.
 */
package unnamed

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import com.callarix.holidays.ui.activity.MainActivity
import kotlin.jvm.internal.Ref

class KindedRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        if (kind == 0) {
            val download = target as ImageDownload
            val source = payload as TaskCompletionSource<Any?>
            try {
                source.setResult(download.blockingDownload())
            } catch (e: Exception) {
                source.setException(e)
            }
        } else {
            val activity = target as MainActivity
            val ref = payload as Ref.ObjectRef<*>
            MainActivity.navigateTo(5, activity, ref.element as String, false)
        }
    }
}
