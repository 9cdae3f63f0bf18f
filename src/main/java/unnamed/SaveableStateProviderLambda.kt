/*
 * Function object that calls NavBackStackEntryProviderKt.SaveableStateProvider with its stored
 * holder and content and the composer it is given.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.compose.NavBackStackEntryProviderKt

class SaveableStateProviderLambda(
    private val saveableStateHolder: SaveableStateHolder,
    private val content: @Composable (() -> Unit),
    private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        NavBackStackEntryProviderKt.SaveableStateProvider(
            saveableStateHolder,
            content,
            p1,
            RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        )
    }
}
