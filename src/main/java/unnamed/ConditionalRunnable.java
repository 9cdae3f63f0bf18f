/*
 * Runs one of two actions depending on AppCenter.d(), and logs an error instead when the second
 * action is absent.
 */
package unnamed;

import com.dorvotia.appcenter.AppCenter;
import com.dorvotia.appcenter.utils.AppCenterLog;

public final class ConditionalRunnable implements Runnable {
    /**
     * This action must be non-null, because it is called without a check.
     */
    public final Runnable enabledAction;
    public final Runnable disabledAction;

    public ConditionalRunnable(AppCenter center, Runnable enabledAction, Runnable disabledAction) {
        this.enabledAction = enabledAction;
        this.disabledAction = disabledAction;
    }

    @Override
    public final void run() {
        // The check runs each time run() is called, not at construction, so the choice follows the
        // state at the moment the runnable executes.
        if (AppCenter.d()) {
            this.enabledAction.run();
        } else if (this.disabledAction != null) {
            this.disabledAction.run();
        } else {
            AppCenterLog.error("AppCenter", "App Center SDK is disabled.");
        }

    }
}
