/*
 * Function0 with two behaviours, chosen by kind. Kind 0 calls a three-argument callback with
 * "click", "close" and null, then a no-argument callback, and returns Unit. Any other kind builds
 * and returns a text line from a string and a request.
 */
package unnamed;

import com.urbanairship.http.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SwitchableActionOrLogMessage implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public SwitchableActionOrLogMessage(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function3 function3 = (Function3) this.primary;
                Function0 function0 = (Function0) this.secondary;
                // The three-argument callback always runs before the no-argument one.
                function3.invoke("click", "close", null);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                // The string is only returned, not logged here; a null request prints as "null" in
                // the concatenation.
                return "Fetching contact subscription lists for " + ((String) this.primary) + " request: " + ((Request) this.secondary);
        }
    }
}
