/*
 * Compose restart lambda that calls BookingCardKt.LogoIcon again with the captured logo resource,
 * background colour id, label and flag values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_sprinklr.BookingCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoIconContent implements Function2 {
    public final int logoRes;
    public final int backgroundColorId;
    public final String label;
    public final int changed;
    public final int defaults;

    /**
     * Constructor order is logoRes, backgroundColorId, changed, defaults, label, which differs
     * from the field order and the LogoIcon call.
     */
    public LogoIconContent(int logoRes, int backgroundColorId, int changed, int defaults, String label) {
        this.logoRes = logoRes;
        this.backgroundColorId = backgroundColorId;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // Sets the lowest bit of the captured change flags before normalising them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments follow LogoIcon's order: label comes before the composer, and defaults is
        // passed through without normalising.
        BookingCardKt.LogoIcon(this.logoRes, this.backgroundColorId, this.label, composer2, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
