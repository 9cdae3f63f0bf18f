/*
 * Re-runs the GetAddressLabel composable with the captured label when invoked with a Composer,
 * passing the stored changed flags with their lowest bit set through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.compose_ui.AddressBottomSheetUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressLabelComposable implements Function2 {
    public final String $label;
    public final int $$changed;

    public AddressLabelComposable(final String $label, final int n) {
        this.$label = $label;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        AddressBottomSheetUIKt.GetAddressLabel(this.$label, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
