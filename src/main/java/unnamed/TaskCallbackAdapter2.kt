/*
 * Serves as a failure listener, a continuation and a completion listener for platform Tasks, with
 * one untyped target. Each callback casts target to the type it needs, so an instance only works
 * for the callback matching its target.
 */
package unnamed

import androidx.camera.core.ImageProxy

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment

import java.util.concurrent.Callable

class TaskCallbackAdapter2(private val target: Any) : OnFailureListener, Continuation<Any?, Task<*>>, OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        val context = target as ImageProxy
        // The image proxy is closed whenever the task finishes, whether it succeeded or failed.
        context.close()
    }

    override fun onFailure(e: Exception) {
        val fragment = target as BoardingPassImageFragment
        // Any failure clears the fragment's googleWalletAvailable flag.
        fragment.googleWalletAvailable = false
    }

    override fun then(task: Task<Any?>): Task<*> {
        // Chains work by running the target callable and returning its Task; the incoming task's
        // result is not read.
        return (target as Callable<*>).call() as Task<*>
    }
}
