/*
 * Compose callback that captures every argument of DotKt.Dot except the Composer. When invoked
 * with a Composer, it calls Dot again with the saved graphic, modifier and selected flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.ui_smart_search.ui.viewpagerdotsindicator.compose.DotKt;
import com.callarix.ui_smart_search.ui.viewpagerdotsindicator.compose.model.DotGraphic;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DotComposable2 implements Function2 {
    public final DotGraphic dotGraphic;
    public final Modifier modifier;
    public final boolean selected;
    /**
     * Change flags captured from the earlier composition of Dot.
     */
    public final int changed;

    public DotComposable2(DotGraphic dotGraphic, Modifier modifier, boolean selected, int changed) {
        this.dotGraphic = dotGraphic;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The Integer argument is unboxed, but only the captured flags, with bit 0 set, reach Dot.
        // For example, 4 becomes 5.
        DotKt.Dot(this.dotGraphic, this.modifier, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
