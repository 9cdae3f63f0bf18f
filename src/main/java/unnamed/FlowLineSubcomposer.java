/*
 * Called with a slot index and a FlowLineInfo while a flow layout measures its lines. It wraps
 * that line's content in a composable lambda and subcomposes it into the captured
 * SubcomposeMeasureScope. It returns the resulting measurables.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLineInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowLineSubcomposer implements Function2 {
    public final SubcomposeMeasureScope $this_startSubcomposingLines;
    public final androidx.compose.foundation.layout.h $flowLayoutState;

    public FlowLineSubcomposer(androidx.compose.foundation.layout.h flowLayoutState, SubcomposeMeasureScope subcomposeMeasureScope) {
        this.$this_startSubcomposingLines = subcomposeMeasureScope;
        this.$flowLayoutState = flowLayoutState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer slotId = (Integer) obj;
        // The boxed Integer serves twice: unboxed for the content lambda, and as the slot id, so
        // each line index keeps its own subcomposition across measure passes.
        int intValue = slotId;
        FlowLineInfo flowLineInfo = (FlowLineInfo) obj2;
        ComposableLambda composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(-195060736, true, new FlowLineContent(this.$flowLayoutState, intValue, flowLineInfo));
        return this.$this_startSubcomposingLines.subcompose(slotId, (Function2<? super Composer, ? super Integer, Unit>) (Function2) composableLambdaInstance);
    }
}
