/*
 * Three-float function that unboxes its arguments and passes them, after the captured pager state,
 * layout direction and snap offset, to calculateFinalSnappingBound, returning that result.
 */
package unnamed;

import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt;
import androidx.compose.foundation.pager.PagerDefaults;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

public final class PagerSnapBoundsFunction implements Function3 {
    public final PagerState $pagerState;
    public final LayoutDirection $layoutDirection;
    public final float $snapOffset;

    public PagerSnapBoundsFunction(PagerState pagerState, LayoutDirection layoutDirection, float snapOffset) {
        this.$pagerState = pagerState;
        this.$layoutDirection = layoutDirection;
        this.$snapOffset = snapOffset;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each argument must be a Float: any other type throws ClassCastException, and null throws
        // NullPointerException.
        float floatValue = ((Float) obj).floatValue();
        float floatValue2 = ((Float) obj2).floatValue();
        float floatValue3 = ((Float) obj3).floatValue();
        PagerDefaults pagerDefaults = PagerDefaults.INSTANCE;
        // Argument order is kept, so invoke(a, b, c) becomes
        // calculateFinalSnappingBound(pagerState, layoutDirection, snapOffset, a, b, c).
        return PagerSnapLayoutInfoProviderKt.calculateFinalSnappingBound(this.$pagerState, this.$layoutDirection, this.$snapOffset, floatValue, floatValue2, floatValue3);
    }
}
