/*
 * A no-argument action chosen by mode. It either pops the navigation back stack, skipped when the
 * controller is null, and returns Unit, or puts the text field's selection manager into selection
 * mode and returns true.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.navigation.NavHostController

/* Lambda */ class NavigationOrSelectionAction(private val target: Any?, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> { (target as NavHostController?)?.popBackStack(); Unit }
        else -> { (target as CoreTextFieldSemanticsModifierNode).manager.enterSelectionMode(); true }
    }
}
