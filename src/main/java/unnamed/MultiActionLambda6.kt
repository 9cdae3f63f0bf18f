/*
 * Runs one of seven small actions, chosen by kind, on a captured target with one argument. Kinds
 * that only cause a side effect return Unit. Kind 2 returns a Boolean, and kind 3 returns the
 * result of dpToPx.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import com.callarix.block_adobe.ItemExperience
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.ui_homescreen.ui.fragment.VpnDialogFragment
import com.urbanairship.android.layout.util.LayoutUtils
import com.urbanairship.android.layout.view.ButtonLayoutView

class MultiActionLambda6(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * A target or argument of the wrong type for the chosen kind fails its cast with a
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Writes the argument into the captured text state.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<String>
                state.value = arg as String
                Unit
            }

            // Sets the button view's accessibility description to the argument.
            1 -> {
                val view = target as ButtonLayoutView
                view.contentDescription = arg as String
                Unit
            }

            // Matches a checklist task against the captured task id
            2 -> {
                val taskId = target as String
                val task = arg as ChecklistTask
                task.taskId == taskId
            }

            // Converts the argument from dp to pixels. A null context throws at the non-null
            // assertion.
            3 -> {
                val context = target as Context?
                LayoutUtils.dpToPx(context!!, arg as Int)
            }

            // Focused semantics with the experience title as description
            4 -> {
                val experience = target as ItemExperience?
                val receiver = arg as SemanticsPropertyReceiver
                receiver.focused = true
                // A null experience or title gives an empty description.
                receiver.contentDescription = experience?.title ?: ""
                Unit
            }

            // Scales the layer by half of the animated value on top of the normal size
            5 -> {
                val state = target as State<*>
                val scope = arg as GraphicsLayerScope
                // For example, a value of 0 keeps scale 1.0 and a value of 1 gives 1.5.
                scope.scaleX = (state.value as Number).toFloat() * 0.5f + 1.0f
                scope.scaleY = (state.value as Number).toFloat() * 0.5f + 1.0f
                Unit
            }

            else -> {
                // Every kind not listed above dismisses the captured dialog fragment.
                val fragment = target as VpnDialogFragment
                fragment.dismiss()
                Unit
            }
        }
    }
}
