/*
 * Implements two separate callbacks. One passes a successfully fetched push token to AdobeHelper.
 * The other decides whether text counts as inside an area by checking that its bounds are fully
 * contained.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextInclusionStrategy

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.callarix.block_adobe.AdobeHelper

class PushIdentifierListener : OnCompleteListener<String>, TextInclusionStrategy {
    // Included only when the text bounds lie fully inside a non-empty area
    override fun isIncluded(textBounds: Rect, rect: Rect): Boolean =
        !rect.isEmpty && textBounds.left >= rect.left && textBounds.right <= rect.right &&
            textBounds.top >= rect.top && textBounds.bottom <= rect.bottom

    override fun onComplete(task: Task<String>) {
        // A failed or cancelled task leaves the identifier untouched. The result is read only
        // after this check, because Task.getResult throws for an unsuccessful task.
        if (task.isSuccessful) {
            val token = task.result
            AdobeHelper.setPushIdentifier(token)
        }
    }

}
