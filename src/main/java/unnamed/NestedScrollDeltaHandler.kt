package unnamed

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

import kotlin.jvm.internal.Ref

class NestedScrollDeltaHandler(val accumulatedOffset: Ref.LongRef, val nestedScrollScope: NestedScrollScope) : (Offset, Offset) -> Unit {
    override fun invoke(offset: Offset, otherOffset: Offset) {
        // Scroll by the part not yet consumed and add what was consumed to the running total
        val scrollBy = nestedScrollScope.scrollBy(
            offset.minus(Offset(this.accumulatedOffset.element)),
            NestedScrollSource.UserInput
        )
        // The sum is packed back into the ref so the next call subtracts everything consumed so
        // far. Example in x: offset 10 with total 4 requests 6.
        this.accumulatedOffset.element = Offset(this.accumulatedOffset.element).plus(scrollBy).packedValue
    }
}
