/*
 * Function0 that, on each invocation, fetches the shared channel and returns the result of its
 * editTags call.
 */
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.tags.RemoveTagsAction;

import kotlin.jvm.functions.Function0;

public final class EditTagsProvider implements Function0 {
    @Override
    public final Object invoke() {
        RemoveTagsAction.Companion companion = RemoveTagsAction.Companion;
        return Airship.getChannel().editTags();
    }
}
