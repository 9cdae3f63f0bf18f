/*
 * Holds the icon, label, spacing and changed flags of one navigation rail item so its baseline
 * layout can be run again later with a given Composer. The incoming Int is ignored; the saved
 * flags are used instead, with the lowest bit set.
 */
package unnamed

import androidx.compose.material.NavigationRailItemBaselineLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class NavigationRailItemBaselineLambda(val icon: @Composable () -> Unit, val label: @Composable () -> Unit, val spacing: Float, val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        NavigationRailItemBaselineLayout(icon, label, spacing, composer, updateChangedFlags(changedFlags or 1))
    }
}
