/*
 * Applies a Boolean toggle value to a mutable state, through setToggleState for variant 0 or by
 * storing it directly for any other variant; both paths return Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.holidays.ui_myjet2_account.compose_ui.FriendsFamilyPageUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FriendsFamilyToggleHandler implements Function1 {
    public final int variant;
    public final MutableState state;

    public FriendsFamilyToggleHandler(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue;

        switch (this.variant) {
            case 0:
                booleanValue = ((Boolean) obj).booleanValue();
                FriendsFamilyPageUIKt.setToggleState(this.state, booleanValue);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
