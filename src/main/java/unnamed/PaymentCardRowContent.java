/*
 * Restart lambda for one payment details card row. When Compose calls it, it redraws
 * PaymentDetailsCardRow with the title, value and flags it captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.fragment.PaymentFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentCardRowContent implements Function2 {
    /**
     * Holds Compose's change flags for the title and value parameters.
     */
    public final int $$changed;
    /**
     * Bitmask of parameters that were left at their defaults, passed through unchanged.
     */
    public final int $$default$1;
    public final String $title;
    public final String $value;

    public PaymentCardRowContent(String title, String value, int changed, int i2) {
        this.$title = title;
        this.$value = value;
        this.$$changed = changed;
        this.$$default$1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the low bit before updateChangedFlags means a stored 0 goes in as 1.
        PaymentFragmentKt.PaymentDetailsCardRow(this.$title, this.$value, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default$1);
        return Unit.INSTANCE;
    }
}
