package unnamed

import android.view.View
import androidx.compose.ui.platform.`_access$findViewInsideOutShouldExist`

/** Tells whether the view found for a view's next forward focus id, searched from [anchorView], is [targetView]. */
class FocusSearchLambda(
    private val anchorView: View,
    private val targetView: View
) : Function1<View, Boolean> {

    override fun invoke(view: View): Boolean {
        val nextFocus = view.nextFocusForwardId
        // This is an identity comparison, true only when the exact targetView instance is found.
        return `_access$findViewInsideOutShouldExist`(anchorView, view, nextFocus) === targetView
    }
}
