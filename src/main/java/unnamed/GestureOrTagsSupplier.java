/*
 * Supplier with three results chosen by variant: 0 returns Unit, 1 returns a fixed no-gestures
 * message, and any other value returns a tag-group editor for the current Airship contact.
 */
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.tags.RemoveTagsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GestureOrTagsSupplier implements Function0 {
    public final int variant;

    public GestureOrTagsSupplier(int variant) {
        this.variant = variant;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return "No gestures defined.";
            default:
                RemoveTagsAction.Companion companion = RemoveTagsAction.Companion;
                return Airship.getContact().editTagGroups();
        }
    }
}
