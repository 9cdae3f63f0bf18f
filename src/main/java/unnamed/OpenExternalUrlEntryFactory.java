/*
 * Each call builds a new Airship action registry entry holding a fresh OpenExternalUrlAction.
 */
package unnamed;

import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.OpenExternalUrlAction;

import kotlin.jvm.functions.Function0;

public final class OpenExternalUrlEntryFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ActionRegistry.Entry(new OpenExternalUrlAction(), null, null, 6, null);
    }
}
