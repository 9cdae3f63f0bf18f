/*
 * Runnable whose kind 0 posts the ShowBottomNav, ShowAppBar and ShowInbox events on the default
 * EventBus, in that order. It then calls AfterEachMethodInterceptor.postNavTabActive with 0 and
 * that same bus.
 */
package unnamed;

import com.callarix.block_common_models.SharedEvents;

import org.greenrobot.eventbus.EventBus;
import org.junit.platform.commons.logging.Logger;

public final class ShowHomeChromeRunnable implements Runnable {
    public final int kind;

    public ShowHomeChromeRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventBus.getDefault().post(new SharedEvents.ShowBottomNav(false, 1, null));
                EventBus.getDefault().post(SharedEvents.ShowAppBar.INSTANCE);
                EventBus.getDefault().post(SharedEvents.ShowInbox.INSTANCE);
                AfterEachMethodInterceptor.postNavTabActive(0, EventBus.getDefault());
                break;
            default:
                Logger logger = org.junit.platform.engine.support.hierarchical.c.j;
                break;
        }
    }
}
