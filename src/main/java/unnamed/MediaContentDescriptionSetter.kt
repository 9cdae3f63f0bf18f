/*
 * Applies a description string to a crop image view, and marks the view important for
 * accessibility unless the media's view info hides it.
 */
package unnamed

import android.view.View
import com.urbanairship.android.layout.model.MediaModel
import com.urbanairship.android.layout.widget.CropImageView

internal class MediaContentDescriptionSetter(
    private val `$this_contentDescription`: CropImageView,
    private val `$media`: MediaModel
) : Function1<String, Unit> {
    override fun invoke(contentDescription: String) {
        `$this_contentDescription`.contentDescription = contentDescription
        // A null accessibilityHidden counts as not hidden here.
        if (`$media`.viewInfo.accessibilityHidden != true) {
            `$this_contentDescription`.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }
}
