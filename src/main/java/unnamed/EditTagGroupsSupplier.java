/*
 * Supplier that, when invoked, reads AddTagsAction.Companion and returns the tag-group editor from
 * editTagGroups on the current Airship contact.
 */
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.tags.AddTagsAction;

import kotlin.jvm.functions.Function0;

public final class EditTagGroupsSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AddTagsAction.Companion companion = AddTagsAction.Companion;
        return Airship.getContact().editTagGroups();
    }
}
