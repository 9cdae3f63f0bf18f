/*
 * One callback object implements several unrelated listener interfaces, and each one casts the
 * single target to the type its own work needs. The target must match whichever interface is
 * invoked, or the cast throws ClassCastException. The callbacks share no state beyond target.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.callarix.block_sprinklr.ui.ChatFragment
import com.callarix.holidays.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref
import org.junit.jupiter.api.extension.Extension
import org.junit.jupiter.api.extension.ExtensionContext
import org.junit.jupiter.api.extension.LifecycleMethodExecutionExceptionHandler
import org.junit.jupiter.engine.descriptor.JupiterTestDescriptor

class DelegatingCallback(val target: Any) : ActivityResultCallback<ActivityResult>, OnCompleteListener<Boolean>,
    DoubleFunction, JupiterTestDescriptor.ExceptionHandlerInvoker<Extension>, OnApplyWindowInsetsListener {

    /**
     * Forwards the exception to the handler's after-each hook, using target as the extension
     * context.
     */
    override fun invoke(handler: Extension, throwable: Throwable) {
        (handler as LifecycleMethodExecutionExceptionHandler).handleAfterEachMethodExecutionException(
            target as ExtensionContext, throwable
        )
    }

    /**
     * Target is a function that returns any Number, and its result is widened to Double.
     */
    override fun invoke(d: Double): Double {
        @Suppress("UNCHECKED_CAST")
        return (target as (Double) -> Number).invoke(d).toDouble()
    }

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as ChatFragment
        // Only an OK result that carries both an intent and a data uri updates the selected file;
        // cancelled or empty results change nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val uri = data.data
                if (uri != null) {
                    fragment.viewModel.selectedFileUri.value = uri
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        @Suppress("UNCHECKED_CAST")
        val lastInsets = target as Ref.ObjectRef<WindowInsetsCompat?>
        // Insets equal to the last dispatched ones are returned unchanged, with no second dispatch
        // to the view.
        if (lastInsets.element == insets) {
            return insets
        }
        lastInsets.element = insets
        return ViewCompat.dispatchApplyWindowInsets(v, insets)
    }

    override fun onComplete(task: Task<Boolean>) {
        val viewModel = target as MainViewModel
        // Reloads config from the repository and posts true only when the task succeeded; a failed
        // task leaves both untouched.
        if (task.isSuccessful) {
            viewModel.firebaseRemoteConfigRepo.getRemoteConfigData(viewModel.firebaseRemoteConfig)
            viewModel.remoteConfigUpdated.postValue(true)
        }
    }
}
