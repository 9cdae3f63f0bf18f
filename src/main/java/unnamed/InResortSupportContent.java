/*
 * Compose restart block that calls the in-resort support screen composable again with the view
 * model, flags, callbacks, modifier and padding captured at first composition. It uses the
 * Composer passed to invoke. The changed bitmask saved at construction is reused on each restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.ui_homescreen.ui.compose_screens.InResortSupportScreenKt;
import com.callarix.ui_homescreen.viewmodel.InResortSupportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InResortSupportContent implements Function2 {
    public final InResortSupportViewModel viewModel;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final Modifier modifier;
    public final float padding;
    public final Function0 onClose;
    public final int changed;

    public InResortSupportContent(InResortSupportViewModel inResortSupportViewModel, boolean enabled, Function0 onDismiss, Function1 onAction, Modifier modifier, float padding, Function0 onClose, int changed) {
        this.viewModel = inResortSupportViewModel;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.modifier = modifier;
        this.padding = padding;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing 1 sets the lowest bit of the saved mask before updateChangedFlags adjusts it for
        // the restarted call. Only the Composer argument is read; the second argument Compose
        // supplies is ignored.
        InResortSupportScreenKt.InResortSupportUI_HYR8e34(this.viewModel, this.enabled, this.onDismiss, this.onAction, this.modifier, this.padding, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
