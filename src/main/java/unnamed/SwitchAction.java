/*
 * Callback whose kind picks one of four actions on target: 0 returns the negation of
 * startDragImmediately, 1 removes the activity's inboxListener from the shared message center
 * inbox, 2 calls copy with false on a text selection manager, and any other kind returns the last
 * cancel-all time as a Long.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.work.impl.utils.PreferenceUtils;

import com.callarix.holidays.ui.activity.SideMenuActivity;
import com.urbanairship.messagecenter.MessageCenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchAction implements Function0 {
    public final int kind;
    /**
     * The type of target must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public SwitchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!((DragGestureNode) this.target).startDragImmediately());
            case 1:
                SideMenuActivity activity = (SideMenuActivity) this.target;
                SideMenuActivity.Companion companion2 = SideMenuActivity.Companion;
                MessageCenter.Companion.shared().getInbox().removeListener(activity.inboxListener);
                return Unit.INSTANCE;
            case 2:
                ((TextFieldSelectionManager) this.target).copy$foundation_release(false);
                return Unit.INSTANCE;
            default:
                return Long.valueOf(((PreferenceUtils) this.target).getLastCancelAllTimeMillis());
        }
    }
}
