/*
 * Writes to a shared state depending on kind: kind 0 stores the argument as a String, and every
 * other kind hands the state and nullable layout coordinates to a helper.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.internal.`_access$ProvideBothDefaultProviders$lambda$4`
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class StateUpdateFunction2(val state: MutableState<Any?>, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(this.kind) {
            0 -> {
                state.setValue(p1 as String)
            }

            else -> {
                `_access$ProvideBothDefaultProviders$lambda$4`(state, p1 as LayoutCoordinates?)
            }
        }
    }
}
