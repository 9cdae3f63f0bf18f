/*
 * Returns a fixed result chosen by the kind passed to the constructor. Kind 1 returns a message
 * saying that synchronizing the deleted-message state failed. Kind 0 and every other value return
 * Unit. Each branch reads a singleton or companion reference before returning.
 */
package unnamed;

import androidx.room.TriggerBasedInvalidationTracker;

import com.callarix.ui_smart_search.util.ComposeUtils;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompanionSupplier implements Function0 {
    /**
     * 1 selects the failure message; any other value yields Unit.
     */
    public final int kind;

    public CompanionSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ComposeUtils utils = ComposeUtils.INSTANCE;
                return Unit.INSTANCE;
            case 1:
                InboxJobHandler.Companion companion = InboxJobHandler.Companion;
                return "Deleted message state synchronize failed.";
            default:
                TriggerBasedInvalidationTracker.Companion companion2 = TriggerBasedInvalidationTracker.Companion_2;
                return Unit.INSTANCE;
        }
    }
}
