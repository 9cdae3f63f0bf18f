/*
 * Restart lambda for the SearchGuestField composable. It keeps the field model, section, change
 * callback, error model and changed bitmask from one call. On invoke it repeats that call with the
 * composer it receives, so Compose can recompose this field on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.FcpSection;
import com.callarix.ui_smart_search.model.FCPErrorFieldModel;
import com.callarix.ui_smart_search.model.FCPFieldModel;

import com.callarix.ui_smart_search.ui.compose_screen.FCPComposeUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FcpFieldComposable implements Function2 {
    public final FCPErrorFieldModel error;
    public final FCPFieldModel field;
    public final Function1 onChange;
    public final FcpSection section;

    public final int changed;

    public FcpFieldComposable(final FCPFieldModel fCPFieldModel, final FcpSection fcpSection, final Function1 onChange, FCPErrorFieldModel fCPErrorFieldModel, int changed) {
        this.field = fCPFieldModel;
        this.section = fcpSection;
        this.onChange = onChange;
        this.error = fCPErrorFieldModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // Bit 1 forces the restarted call to run. For example, a stored value of 4 becomes 5
        // before updateChangedFlags adjusts it for the restart.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FCPComposeUIKt.SearchGuestField(this.field, this.section, this.onChange, this.error, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
