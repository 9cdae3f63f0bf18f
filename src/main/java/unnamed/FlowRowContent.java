/*
 * Captures every argument of a FlowRow call, including its changed and default bitmasks, and
 * reissues that call with the Composer passed to invoke. The flow row is composed with the same
 * modifier, arrangements, alignment, per-row item limit, line limit, overflow and content each
 * time.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowRowContent implements Function2 {
    public final Modifier $modifier;
    public final Arrangement.Horizontal $horizontalArrangement;
    public final Arrangement.Vertical $verticalArrangement;
    public final Alignment.Vertical $verticalAlignment;
    public final int $maxItemsInEachRow;
    public final int $maxLines;
    public final FlowRowOverflow $overflow;
    public final Function3 $content;
    public final int $$changed;
    public final int $$default;

    /**
     * Arguments are stored in the same order FlowRow takes them, and invoke forwards them in that
     * order, with i4 becoming the default mask.
     */
    public FlowRowContent(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, int maxItemsInEachRow, int maxLines, FlowRowOverflow flowRowOverflow, Function3 content, int changed, int i4) {
        this.$modifier = modifier;
        this.$horizontalArrangement = horizontal;
        this.$verticalArrangement = verticalArrangement;
        this.$verticalAlignment = verticalAlignment;
        this.$maxItemsInEachRow = maxItemsInEachRow;
        this.$maxLines = maxLines;
        this.$overflow = flowRowOverflow;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed and then discarded; the flags passed on come only
        // from the stored masks.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CrossAxisAlignment crossAxisAlignment = FlowLayoutKt.a;
        // The changed mask gets bit 0 forced on and is normalized by updateChangedFlags, while the
        // default mask is forwarded untouched, so the parameters that fall back to FlowRow
        // defaults stay the same as when this object was built.
        FlowLayoutKt.FlowRow(this.$modifier, this.$horizontalArrangement, this.$verticalArrangement, this.$verticalAlignment, this.$maxItemsInEachRow, this.$maxLines, this.$overflow, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
