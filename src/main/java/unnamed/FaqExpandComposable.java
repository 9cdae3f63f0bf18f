/*
 * Compose restart lambda that calls ExpandsFAQContent again with the captured section, text and
 * toggle callback whenever its scope recomposes. The Composer comes from the first invoke
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.model.FAQSection;
import com.callarix.ui_homescreen.ui.compose_screens.VpnTroubleshootUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FaqExpandComposable implements Function2 {
    public final FAQSection section;
    public final String text;
    public final Function1 onToggle;
    public final int changed;

    public FaqExpandComposable(FAQSection fAQSection, String text, Function1 onToggle, int changed) {
        this.section = fAQSection;
        this.text = text;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the captured flags is set before updateChangedFlags; for example,
        // captured 6 becomes 6 | 1 = 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VpnTroubleshootUIKt.ExpandsFAQContent(this.section, this.text, this.onToggle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
