/*
 * Returns one of four fixed failure texts chosen by kind: 0 for action preparation, 1 for
 * constraint updates, 2 for message deletion, and any other value for launching notification
 * settings.
 */
package unnamed;

import com.urbanairship.automation.engine.AutomationPreparer;

import kotlin.jvm.functions.Function0;

public final class FailureMessageLambda implements Function0 {
    public final int kind;

    public FailureMessageLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AutomationPreparer.Companion companion = AutomationPreparer.Companion;
                return "Failed to prepare actions";
            case 1:
                return "failed to update constraints";
            case 2:
                return "Failed to delete messages!";
            // Negative and out-of-range kinds also get this text.
            default:
                return "Failed to launch notification settings.";
        }
    }
}
