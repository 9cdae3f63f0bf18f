/*
 * Captures the arguments of one PersonalisedInfoBarUI call so the Compose runtime can run it again
 * with a new composer. invoke ignores the flags value it receives and passes on the stored
 * modifier, event handler, voucher data and click action, along with the stored changed and
 * default masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.block_common_models.BrandVoucherData;
import com.callarix.ui_smart_search.ui.compose_screen.PersonalisedInfoBarUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PersonalisedInfoBarLambda implements Function2 {
    public final Modifier $modifier;
    public final Function1 $onEvent;
    public final BrandVoucherData $brandVoucherData;
    public final int $$changed;
    public final int $$default;
    public final Function0 $onClick;

    public PersonalisedInfoBarLambda(Modifier modifier, Function1 onEvent, BrandVoucherData brandVoucherData, Function0 onClick, int changed, int defaults) {
        this.$modifier = modifier;
        this.$onEvent = onEvent;
        this.$brandVoucherData = brandVoucherData;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Only the changed mask gets the extra low bit before updateChangedFlags. The default mask
        // is passed through unchanged, so parameters that used defaults before still use them.
        PersonalisedInfoBarUIKt.PersonalisedInfoBarUI(this.$modifier, this.$onEvent, this.$brandVoucherData, this.$onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
