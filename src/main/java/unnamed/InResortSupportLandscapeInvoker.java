/*
 * Restarts a landscape in-resort support composable. Compose calls it as a Function2 with a
 * Composer and a changed-flags integer. It calls InResortSupportContentLandscape again with the
 * padding, config, action callback, modifier and scale captured at construction, so the content
 * can be redrawn without its caller.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.ui_homescreen.model.InResortSupportConfigUIModel;
import com.callarix.ui_homescreen.ui.compose_screens.InResortSupportScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InResortSupportLandscapeInvoker implements Function2 {
    public final int changedFlags;
    public final InResortSupportConfigUIModel config;
    public final Modifier modifier;
    public final Function1 onAction;
    public final PaddingValues paddingValues;
    public final float scale;

    /**
     * The parameter order differs from the field order; the config and the callback come after the
     * padding.
     */
    public InResortSupportLandscapeInvoker(PaddingValues paddingValues, InResortSupportConfigUIModel inResortSupportConfigUIModel, Function1 onAction, Modifier modifier, float scale, int changedFlags) {
        this.paddingValues = paddingValues;
        this.config = inResortSupportConfigUIModel;
        this.onAction = onAction;
        this.modifier = modifier;
        this.scale = scale;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORs bit 1 into the stored flags before they are normalised by updateChangedFlags, so the
        // call always carries that bit whatever was captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        InResortSupportScreenKt.InResortSupportContentLandscape_3xixttE(this.paddingValues, this.config, this.onAction, this.modifier, this.scale, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
