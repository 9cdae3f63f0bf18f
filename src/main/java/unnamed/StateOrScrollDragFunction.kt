/*
 * Two-argument callback whose work depends on type. Type 0 stores a Boolean and an offer into two
 * MutableStates. Any other type turns a drag offset into a 2D scroll. It asks the scroller for the
 * distance still missing, then adds whatever the scroller used to a shared LongRef.
 */
package unnamed

import androidx.compose.foundation.gestures.Scroll2DScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import kotlin.jvm.internal.Ref

class StateOrScrollDragFunction(
    val type: Int,
    val state: Any?,
    val draggingOffsets: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (type) {
        0 -> {
            val (state, draggingOffsets) = (this.state
                as MutableState<Boolean>) to (this.draggingOffsets as MutableState<CombinedAccountOffer>)
            // Unchecked casts: any other argument types throw ClassCastException here.
            state.value = p1 as Boolean
            draggingOffsets.value = p2 as CombinedAccountOffer
            Unit
        }

        else -> {
            val currentOffset = state as Ref.LongRef
            val scroller = draggingOffsets as Scroll2DScope
            // The stored value is (10, 0) and the drag is at (25, 0), so (15, 0) is asked for. If
            // the scroller uses only (12, 0), the stored value becomes (22, 0).
            val dragOffset = p1 as Offset

            // The reference holds the packed value of the offset scrolled so far
            currentOffset.element = (Offset(currentOffset.element) + scroller.scrollBy(
                dragOffset - Offset(currentOffset.element)
            )).packedValue
            Unit
        }
    }
}
