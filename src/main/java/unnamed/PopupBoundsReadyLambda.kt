/*
 * Reports true only when both state values it reads from the popup layout are non-null.
 */
package unnamed

import androidx.compose.material.internal.PopupLayout

class PopupBoundsReadyLambda(private val first: PopupLayout) : () -> Boolean {
override fun invoke(): Boolean = first.o.value != null && first.p.value != null


}
