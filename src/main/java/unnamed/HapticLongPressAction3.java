/*
 * Click action that plays the long-press haptic on the captured HapticFeedback, then runs the
 * wrapped action and returns Unit.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticLongPressAction3 implements Function0 {
  public final HapticFeedback haptics;

  public final Function0 action;

  public HapticLongPressAction3(HapticFeedback haptics, Function0 action) {
    this.haptics = haptics;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    MyJet2ComposeUtils utils = MyJet2ComposeUtils.INSTANCE;
    int type_5zf0vsI = HapticFeedbackType.Companion.getLongPress_5zf0vsI();
    // The feedback comes first, so it is felt even if the action then throws.
    haptics.performHapticFeedback_CdsT49E(type_5zf0vsI);
    action.invoke();
    return Unit.INSTANCE;
  }
}
