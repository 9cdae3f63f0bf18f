/*
 * A Compose layout callback for a lazy layout. Given content width, height and a placement block,
 * it adds the stored extra width and height to each. It then clamps each result to the stored
 * constraints and returns the measure scope's layout result.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.unit.ConstraintsKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemPlacementLambda implements Function3 {
    public final LazyLayoutMeasureScope measureScope;
    public final long constraints;
    public final int extraWidth;
    public final int extraHeight;

    public LazyItemPlacementLambda(LazyLayoutMeasureScope lazyLayoutMeasureScope, long constraints, int extraWidth, int extraHeight) {
        this.measureScope = lazyLayoutMeasureScope;
        this.constraints = constraints;
        this.extraWidth = extraWidth;
        this.extraHeight = extraHeight;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        Function1 function1 = (Function1) obj3;
        // constrainWidth clamps into the constraints' minimum and maximum width. For example,
        // content 300 plus extra 16 gives 280 under a maximum of 280, and 400 under a minimum of
        // 400; height is clamped the same way.
        int constrainedWidth = ConstraintsKt.constrainWidth_K40F9xA(this.constraints, intValue + this.extraWidth);
        int constrainedHeight = ConstraintsKt.constrainHeight_K40F9xA(this.constraints, intValue2 + this.extraHeight);
        Map<AlignmentLine, Integer> emptyMap = MapUtils2.emptyMap();
        // The Function1 from the third argument is passed on unchanged as the placement block.
        return this.measureScope.layout(constrainedWidth, constrainedHeight, emptyMap, function1);
    }
}
