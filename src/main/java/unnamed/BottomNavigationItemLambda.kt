/*
 * Re-runs the bottom navigation item's baseline layout with the icon, text and horizontal padding
 * captured at creation, so that layout can be recomposed on its own; the changed mask passed on is
 * rebuilt from the captured flags on every call.
 */
package unnamed

import androidx.compose.material.BottomNavigationKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import kotlin.jvm.internal.Lambda

class BottomNavigationItemLambda(
    val icon: (Composer, Int) -> Unit,
    val text: (Composer, Int) -> Unit,
    val horizontalPadding: Float,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        BottomNavigationKt.`access$BottomNavigationItemBaselineLayout`(icon, text, horizontalPadding, composer, updateChangedFlags)
    }
}
