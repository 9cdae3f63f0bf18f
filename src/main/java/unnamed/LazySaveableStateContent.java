/*
 * Keeps a content lambda and a changed mask, and when invoked with a Composer calls
 * LazySaveableStateHolderProvider with that content, so the provider can be composed again with
 * the same inputs.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LazySaveableStateContent implements Function2 {
    public final Function3 $content;
    public final int $$changed;

    public LazySaveableStateContent(Function3 content, int changed) {
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored mask and normalized by updateChangedFlags before being passed
        // on.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LazySaveableStateHolderKt.LazySaveableStateHolderProvider(this.$content, composer, $changed);
        return Unit.INSTANCE;
    }
}
