/*
 * Finishes a lazy layout's measure pass. Given a content width, a height and a placement block, it
 * adds fixed x and y adjustments, clamps both sizes to the captured constraints, and reports the
 * layout with the map from MapUtils2.emptyMap() as its alignment lines.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.unit.ConstraintsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyMeasureLayoutFunction implements Function3 {
    public final LazyLayoutMeasureScope $this_layout;
    public final long $constraints;
    public final int $xAdjustment;
    public final int $yAdjustment;

    public LazyMeasureLayoutFunction(final LazyLayoutMeasureScope $this_layout, final long $constraints, final int $xAdjustment, final int $yAdjustment) {
        this.$this_layout = $this_layout;
        this.$constraints = $constraints;
        this.$xAdjustment = $xAdjustment;
        this.$yAdjustment = $yAdjustment;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int intValue = (Integer)o;
        final int intValue2 = (Integer)o2;
        final Function1 function1 = (Function1)o3;
        // Example: a width of 200 plus an xAdjustment of 16 gives 216, and with a maximum width of
        // 210, constrainWidth returns 210; a sum below the minimum is raised to the minimum.
        return this.$this_layout.layout(ConstraintsKt.constrainWidth_K40F9xA(this.$constraints, intValue + this.$xAdjustment), ConstraintsKt.constrainHeight_K40F9xA(this.$constraints, intValue2 + this.$yAdjustment), MapUtils2.emptyMap(), (Function1)function1);
    }
}
