/*
 * Compose restart lambda for FailureMsg: when recomposed, it calls FailureMsg again with the
 * captured config and the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.DorvotiaConfig;
import com.callarix.ui_dorvotia.compose_screen.OverrideReasonScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FailureMsgContent implements Function2 {
    public final DorvotiaConfig $config;
    public final int $$changed;

    public FailureMsgContent(DorvotiaConfig dorvotiaConfig, int changed) {
        this.$config = dorvotiaConfig;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets the lowest bit of the captured changed mask before updateChangedFlags
        // adjusts it for the repeated call.
        OverrideReasonScreenKt.FailureMsg(this.$config, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
