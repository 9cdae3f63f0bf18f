/*
 * Serves as both a future resolver and a Boolean activity-result callback for the same target.
 * Each method casts the target to a different type, so the wrong type throws ClassCastException.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment

class ResultHandler(private val target: Any) : ActivityResultCallback<Boolean>, CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        (target as LifecycleHolder).completer = completer
        // The returned string only labels the future for debugging.
        return "ReadyToReleaseFuture $target"
    }

    override fun onActivityResult(result: Boolean) {
        (target as HPBSFragment).apply {
            // Marks the push popup as shown, then forwards the result to the view model and
            // loading flag.
            SharedPrefUtils.putPref("is_push_popup_shown",true)
            viewModel.updateNotificationClick(result)
            isLoading=result

        }
    }
}
