/*
 * Stores the header text, subtitle, visibility flag, style int, dismiss callback and both bitmasks
 * of a ModalBottomBar call, and repeats that call with the Composer given to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.composables.ModalBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomBarContent implements Function2 {
    public final String $headerText;
    public final String $subtitle;
    public final boolean $visible;
    public final int $style;
    public final Function0 $onDismiss;
    public final int $$changed;
    public final int $$default;

    /**
     * The last parameter is the default mask, forwarded as the final ModalBottomBar argument.
     */
    public ModalBottomBarContent(String headerText, String subtitle, boolean visible, int style, Function0 onDismiss, int changed, int i3) {
        this.$headerText = headerText;
        this.$subtitle = subtitle;
        this.$visible = visible;
        this.$style = style;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forces bit 0 of the changed mask on and normalizes it, while the default mask is
        // forwarded as stored and the incoming Integer is ignored.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ModalBottomBarKt.ModalBottomBar(this.$headerText, this.$subtitle, this.$visible, this.$style, this.$onDismiss, composer, $changed, this.$$default);
        return Unit.INSTANCE;
    }
}
