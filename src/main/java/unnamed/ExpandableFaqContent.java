/*
 * Captures the arguments of one ExpandableFAQItem call (a FAQ section, a header composable, a
 * toggle callback and the caller's changed flags) so the item can be composed again later. invoke
 * takes the Composer from its first argument, discards the int second argument and forwards the
 * stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.model.FAQSection;
import com.callarix.ui_homescreen.ui.compose_screens.VpnTroubleshootUIKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ExpandableFaqContent implements Function2 {

    public final FAQSection section;
    public final Function2 header;
    public final Function1 onToggle;
    public final int changed;

    public ExpandableFaqContent(FAQSection fAQSection, Function2 header, Function1 onToggle, int changed) {
        this.section = fAQSection;
        this.header = header;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags get bit 0 set and pass through updateChangedFlags before the call.
        VpnTroubleshootUIKt.ExpandableFAQItem(this.section, this.header, this.onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
