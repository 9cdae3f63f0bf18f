/*
 * Handles the toggle of one FAQ section. It unboxes the new flag, calls onToggle with that flag
 * and the section title, then plays a long-press haptic. Because the section is identified only by
 * its title, onToggle cannot tell apart two sections that share a title.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

import com.callarix.ui_homescreen.model.FAQSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FaqItemClickHandler implements Function1 {
    public final HapticFeedback $hapticFeedback;
    public final Function2 $onToggle;
    public final FAQSection $section;

    public FaqItemClickHandler(Function2 onToggle, FAQSection fAQSection, HapticFeedback hapticFeedback) {
        this.$onToggle = onToggle;
        this.$section = fAQSection;
        this.$hapticFeedback = hapticFeedback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String title = this.$section.getTitle();
        Boolean valueOf = Boolean.valueOf(booleanValue);
        // Argument order is the flag first, then the title. The haptic runs only after onToggle
        // returns, so an exception there skips the feedback.
        this.$onToggle.invoke(valueOf, title);
        this.$hapticFeedback.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getLongPress_5zf0vsI());
        return Unit.INSTANCE;
    }
}
