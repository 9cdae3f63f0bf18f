/*
 * Keeps a ComposeLoader, a show flag and change flags. When invoked with a Composer, it calls the
 * loader's indicator composable again with the same show flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.utils.ComposeLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PulseIndicatorContent implements Function2 {
    public final int $$changed;
    public final boolean $show;
    public final ComposeLoader this$0;

    public PulseIndicatorContent(ComposeLoader composeLoader, boolean show, int changed) {
        this.this$0 = composeLoader;
        this.$show = show;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeLoader composeLoader = ComposeLoader.INSTANCE;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The call goes to the stored loader this$0, with the stored flags' lowest bit set through
        // updateChangedFlags. The invoke int is unboxed but not used.
        this.this$0.Jet2PulseIndicator(this.$show, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
