/*
 * A click handler that plays long-press haptic feedback first, then runs the wrapped callback, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticLongPressAction2 implements Function0 {
    public final HapticFeedback haptics;
    public final Function0<Unit> onClick;

    public HapticLongPressAction2(HapticFeedback hapticFeedback, Function0<Unit> onClick) {
        this.haptics = hapticFeedback;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        MyJet2ComposeUtils utils = MyJet2ComposeUtils.INSTANCE;
        int longPress = HapticFeedbackType.Companion.getLongPress_5zf0vsI();
        // The feedback fires before onClick, so the press is felt even if the callback throws or
        // takes a long time.
        this.haptics.performHapticFeedback_CdsT49E(longPress);
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
