/*
 * Builds a new registry entry around a fresh prompt-permission action on each call.
 */
package unnamed;

import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.PromptPermissionAction;

import kotlin.jvm.functions.Function0;

public final class PromptPermissionEntryFactory implements Function0 {
    @Override
    public final Object invoke() {
        // Mask 6 sets bits 1 and 2, so both nulls take their defaults.
        return new ActionRegistry.Entry(new PromptPermissionAction(), null, null, 6, null);
    }
}
