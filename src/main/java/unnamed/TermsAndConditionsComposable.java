/*
 * Replays a call to SmartSearchKSPUIKt.TandCComponent with a captured text and checked flag. Each
 * time the Compose runtime calls invoke with a Composer, the component is drawn again with the
 * stored change mask adjusted for the new call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.ui.compose_screen.SmartSearchKSPUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TermsAndConditionsComposable implements Function2 {
    public final int changed;
    public final boolean checked;
    public final String text;

    /**
     * Parameter order differs from the callee's order. The mask comes first here.
     */
    public TermsAndConditionsComposable(int changed, String text, boolean checked) {
        this.text = text;
        this.checked = checked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0. For example, 4 becomes 5 before updateChangedFlags rewrites the mask.
        int i = this.changed | 1;
        SmartSearchKSPUIKt.TandCComponent(this.text, this.checked, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
