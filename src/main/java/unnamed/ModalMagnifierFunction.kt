/*
 * Function1 with two roles chosen by mode. For the web modal fragment it sends a click analytics
 * event, then stores the new Boolean in the shared state. Otherwise it builds a magnifier Modifier
 * from a density and a centre function, with size changes reported through the same state.
 */
package unnamed

import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebModalFragment

class ModalMagnifierFunction(
    private val target: Any,
    private val state: MutableState<Any?>,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val fragment = this.target as MyJet2WebModalFragment
                val newValue = p1 as Boolean
                // A bookingCount under 100 sends false as the flag and 100 or more sends true,
                // e.g. 99 gives false and 100 gives true.
                if (fragment.bookingCount < 100) {
                    fragment.sendProfilePopupEvent("Click", false, null)
                } else {
                    fragment.sendProfilePopupEvent("Click", true, null)
                }
                // The state changes only after the event is sent.
                state.value = newValue
                return Unit
            }
            else -> {
                val density = this.target as Density
                // p1 must be a zero-argument function. It becomes the magnifier's source centre,
                // while the density and state go to DensityStateLambda for size changes.
                val function = p1 as () -> Any?
                return Modifier.magnifier(
                    sourceCenter = ResultHandlerFunction(function, 6),
                    onSizeChanged = DensityStateLambda(0, density, state),
                    useTextDefault = true,
                    platformMagnifierFactory = PlatformMagnifierFactory.getForCurrentPlatform()
                )
            }
        }
    }
}
