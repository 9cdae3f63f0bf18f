package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.fragment.PaymentFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentCardRowContent implements Function2 {
    public final int $$changed;
    public final int $$default$1;
    public final String $title;
    public final String $value;

    public PaymentCardRowContent(String str, String str2, int i, int i2) {
        this.$title = str;
        this.$value = str2;
        this.$$changed = i;
        this.$$default$1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PaymentFragmentKt.PaymentDetailsCardRow(this.$title, this.$value, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default$1);
        return Unit.INSTANCE;
    }
}
