/*
 * Builds a new CropImageButton for an image-button view on each invocation, sized to fill a
 * FrameLayout parent and labelled from the model.
 */
package unnamed

import android.widget.FrameLayout
import com.urbanairship.android.layout.model.ImageButtonModel
import com.urbanairship.android.layout.util.ifNotEmpty
import com.urbanairship.android.layout.view.ImageButtonView
import com.urbanairship.android.layout.widget.CropImageButton

class CropButtonFactory(
    private val view: ImageButtonView,
    private val model: ImageButtonModel,
) : () -> Any? {

    override fun invoke(): Any? {
        val context = view.context
        val button = CropImageButton(context)
        // The id comes from the model, so every button made for the same model gets the same id.
        button.id = model.buttonViewId
        button.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
        button.adjustViewBounds = true
        button.setPadding(0, 0, 0, 0)
        // A null or empty description leaves the button's content description unset.
        model.contentDescription(button.context)?.ifNotEmpty(button::setContentDescription)
        return button
    }
}
