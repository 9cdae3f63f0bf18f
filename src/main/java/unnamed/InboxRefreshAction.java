/*
 * Parameterless callback whose result depends on kind. Kind 0 returns the fixed text Refreshing
 * inbox messages, while 1 and every other value return Unit.
 */
package unnamed;

import androidx.room.TriggerBasedInvalidationTracker;

import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InboxRefreshAction implements Function0 {
public final int kind;

public InboxRefreshAction(int kind) {
    this.kind = kind;
}

@Override // kotlin.jvm.functions.Function0
public final Object invoke() {
    switch (this.kind) {
        case 0:
            InboxJobHandler.Companion companion = InboxJobHandler.Companion;
            return "Refreshing inbox messages.";
        case 1:
            return Unit.INSTANCE;
        default:
            // Any kind above 1, or a negative kind, lands here. For kind 2 the result is Unit, the
            // same as for kind 1.
            TriggerBasedInvalidationTracker.Companion companion2 = TriggerBasedInvalidationTracker.Companion;
            return Unit.INSTANCE;
    }
}
}
