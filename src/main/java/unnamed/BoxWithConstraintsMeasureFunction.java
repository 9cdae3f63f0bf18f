/*
 * Measure block for a box whose content depends on its incoming constraints. On each measure pass
 * it wraps the scope and constraints in a BoxWithConstraintsScopeImpl, subcomposes the stored
 * content with that scope, and measures the resulting children with the stored measure policy. The
 * content is therefore composed during measurement, once the constraints are known.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt$a;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BoxWithConstraintsMeasureFunction implements Function2 {
    public final MeasurePolicy $measurePolicy;
    public final Function3 $content;

    public BoxWithConstraintsMeasureFunction(MeasurePolicy measurePolicy, Function3 content) {
        this.$measurePolicy = measurePolicy;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) obj;
        Constraints constraints = (Constraints) obj2;
        BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = new BoxWithConstraintsScopeImpl(subcomposeMeasureScope, constraints.unbox_impl());
        // Unit.INSTANCE is the same slot id on every pass, so subcompose reuses one slot rather
        // than starting new content each time.
        return this.$measurePolicy.measure_3p2s80s(subcomposeMeasureScope, subcomposeMeasureScope.subcompose(Unit.INSTANCE, (Function2<? super Composer, ? super Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-431986394, true, new BoxWithConstraintsKt$a(this.$content, boxWithConstraintsScopeImpl))), constraints.unbox_impl());
    }
}
