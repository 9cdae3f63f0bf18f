/*
 * A semantics block for Compose that sets progress bar range info from a captured value, range and
 * step count.
 */
package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ProgressBarRangeSetter implements Function1 {
    public final float value;
    public final ClosedFloatingPointRange range;
    public final int steps;

    public ProgressBarRangeSetter(float value, ClosedFloatingPointRange range, int steps) {
        this.value = value;
        this.range = range;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // The value is clamped into the range before it is reported: with range 0..1, a value of
        // 1.3 becomes 1.0 and -0.2 becomes 0.0. The range and steps are passed through unchanged.
        SemanticsPropertiesKt.setProgressBarRangeInfo(receiver, new ProgressBarRangeInfo(((Number) RangesKt.coerceIn(Float.valueOf(this.value), this.range)).floatValue(), this.range, this.steps));
        return Unit.INSTANCE;
    }
}
