/*
 * Restart lambda that calls Dot on the captured ComposeUtils with the captured size each time it
 * is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.utils.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DotComposable implements Function2 {
    public final float $size;
    public final ComposeUtils $this_Dot;
    public final int $$changed;

    public DotComposable(ComposeUtils composeUtils, float size, int changed) {
        this.$this_Dot = composeUtils;
        this.$size = size;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is ORed into the captured flags before updateChangedFlags, and the
        // Integer argument is only unboxed and never used.
        this.$this_Dot.Dot(this.$size, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
