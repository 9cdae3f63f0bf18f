/*
 * Emits the FAQ section content inside an ExpandableFAQItem slot, following Compose's skip
 * protocol. When its group must execute, it runs ExpandsFAQContent and wraps the call in trace
 * events if tracing is on. Otherwise it skips to the group's end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.callarix.ui_homescreen.model.FAQSection;
import com.callarix.ui_homescreen.ui.compose_screens.VpnTroubleshootUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda of ExpandableFAQItem.
 * Delegates to VpnTroubleshootUIKt.ExpandsFAQContent with the captured section, title and callback.
 */
public final class ExpandableFaqItemContent implements Function2 {
    public final FAQSection faqSection;
    public final String title;
    public final Function1 onToggle;

    public ExpandableFaqItemContent(FAQSection faqSection, String title, Function1 onToggle) {
        this.faqSection = faqSection;
        this.title = title;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // (flags & 3) != 2 is the "may have changed" test. Flags 2 give false with bit 0 clear,
        // which lets the composer skip when it can. Flags 3 or 0 give true, which forces
        // execution.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The key and the source text identify this lambda in trace output, and every
                // start must be matched by the end call below.
                ComposerKt.traceEventStart(326262513, flags, -1, "com.callarix.ui_homescreen.ui.compose_screens.ExpandableFAQItem.<anonymous> (VpnTroubleshootUI.kt:126)");
            }
            // Passes 0 as the changed flags, so the callee gets no parameter-change hints from
            // this call.
            VpnTroubleshootUIKt.ExpandsFAQContent(faqSection, title, onToggle, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
