/*
 * Function0 that returns the same fixed text about starting the message activity with no intent on
 * each invoke.
 */
package unnamed;

import com.urbanairship.iam.InAppMessageActivity;

import kotlin.jvm.functions.Function0;

public final class NoIntentMessageLog implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InAppMessageActivity.Companion companion = InAppMessageActivity.Companion;
        return "Starting message activity with no intent";
    }
}
