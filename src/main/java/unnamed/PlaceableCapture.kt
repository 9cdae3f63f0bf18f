/*
 * Stores each placeable it receives in the shared ref and replaces any earlier value, so the
 * caller can read it afterwards.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

import kotlin.jvm.internal.Ref

class PlaceableCapture(
    private val placeableRef: Ref.ObjectRef<Placeable?>
) : (Placeable) -> Unit{
    override fun invoke(p1: Placeable) {
        placeableRef.element = p1
    }
}
