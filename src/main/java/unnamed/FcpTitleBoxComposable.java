/*
 * Recompose-scope lambda for a title box. It keeps the config, click callback and change flags of
 * the original call. When Compose invokes it with a Composer, it runs FCPBoxContainerKt.TitleBox
 * again with those values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.FcpConfig;
import com.callarix.ui_smart_search.ui.compose_screen.FCPBoxContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FcpTitleBoxComposable implements Function2 {
    public final FcpConfig config;
    public final Function1 onClick;
    public final int changed;

    public FcpTitleBoxComposable(FcpConfig fcpConfig, Function1 onClick, int changed) {
        this.config = fcpConfig;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs in bit 0, which Compose treats as the force flag, so the replay runs rather than
        // skips. updateChangedFlags then adjusts the flags for this new call. For example, a saved
        // changed of 4 goes in as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FCPBoxContainerKt.TitleBox(this.config, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
