package unnamed

import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivity
import java.nio.file.attribute.FileAttribute

/**
 * Listener shared by several callers; [id] 0 handles location settings failures of
 * [DepartureSelectorActivity], any other id hands the exception to a callback.
 */
class TaskFailureListener(
    private val target: Any,
    private val id: Int
) : OnFailureListener, FileAttributeProvider.Source.ValueSupplier {

    /**
     * Only valid when the target is a FileAttributeValue; otherwise the cast throws.
     */
    override fun get(): FileAttribute<*> = target as FileAttributeValue

    override fun onFailure(exception: Exception) {
        when (id) {
            0 -> {
                val activity = target as DepartureSelectorActivity
                // For id 0, other exception types are ignored.
                if (exception is ResolvableApiException) {
                    // Set before the resolution starts, and stays set even if starting it throws.
                    activity.isSettingsPromptShown = true
                    try {
                        // The outcome returns to the activity's result callback under request code
                        // 38.
                        exception.startResolutionForResult(
                            activity,
                            38
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        // The resolution could not be started; nothing else is done.
                    }
                }
            }
            else -> {
                // For any id but 0 the target must be an (Exception) -> Unit, or the cast throws.
                @Suppress("UNCHECKED_CAST")
                (target as (Exception) -> Unit).invoke(exception)
            }
        }
    }
}
