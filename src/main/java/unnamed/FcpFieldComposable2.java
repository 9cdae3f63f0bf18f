/*
 * Compose restart lambda that redraws the search from-to field. When the runtime invokes it with a
 * composer, it calls SearchFromToField again with the field model, section, value-change callback
 * and error model captured when the lambda was created.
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

public final class FcpFieldComposable2 implements Function2 {
    public final FCPFieldModel fieldModel;
    public final FcpSection section;
    public final Function1 onValueChange;
    public final FCPErrorFieldModel errorModel;
    public final int changedFlags;

    public FcpFieldComposable2(FCPFieldModel fCPFieldModel, FcpSection fcpSection, Function1 onValueChange, FCPErrorFieldModel fCPErrorFieldModel, int changedFlags) {
        this.fieldModel = fCPFieldModel;
        this.section = fcpSection;
        this.onValueChange = onValueChange;
        this.errorModel = fCPErrorFieldModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The runtime's changed argument is unboxed but ignored. Instead the captured flags get
        // bit 0 set and pass through updateChangedFlags, so the rerun relies on the flags from the
        // original call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FCPComposeUIKt.SearchFromToField(this.fieldModel, this.section, this.onValueChange, this.errorModel, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
