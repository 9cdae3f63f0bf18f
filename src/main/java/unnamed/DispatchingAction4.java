/*
 * Zero-argument callback whose kind, fixed at construction, selects how the target is used. The
 * target must be the type that kind casts to.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.text.selection.SelectionManager;

import com.urbanairship.automation.AutomationSchedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction4 implements Function0 {

    public final int kind;
    public final Object target;

    public DispatchingAction4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 only builds and returns a message carrying the schedule's identifier;
                // nothing is invoked.
                return MessageFormatter2.concat("Local audience miss for schedule ", ((AutomationSchedule) this.target).getIdentifier());
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                ((OnBackPressedDispatcher) this.target).onBackPressed();
                return Unit.INSTANCE;
            // Every kind from 3 upward copies the current selection.
            default:
                ((SelectionManager) this.target).copy$foundation_release();
                return Unit.INSTANCE;
        }
    }
}
