/*
 * Runnable whose work depends on variant: 0 asks the push manager's g field to update
 * registration, and any other value performs a click on a button layout view. The target must be
 * of the type its variant expects, or run fails with ClassCastException.
 */
package unnamed;

import com.urbanairship.android.layout.view.ButtonLayoutView;
import com.urbanairship.android.layout.widget.TouchAwareAirshipWebView;
import com.urbanairship.push.PushManager;

public final class DeferredAction implements Runnable {
    public final int variant;
    public final Object target;

    public DeferredAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                PushManager pushManager = (PushManager) this.target;
                pushManager.g.updateRegistration();
                return;
            default:
                ButtonLayoutView buttonLayoutView = (ButtonLayoutView) this.target;
                int i = TouchAwareAirshipWebView.f;
                buttonLayoutView.performClick();
                return;
        }
    }
}
