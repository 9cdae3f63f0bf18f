/*
 * Posts three hide events on the default EventBus, in the order app bar, back button, bottom
 * navigation, so each subscriber can hide its piece of screen chrome.
 */
package unnamed;

import com.callarix.block_common_models.SharedEvents;

import org.greenrobot.eventbus.EventBus;

public final class HideChromeRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        EventBus.getDefault().post(SharedEvents.HideAppBar.INSTANCE);
        EventBus.getDefault().post(SharedEvents.HideBack.INSTANCE);
        EventBus.getDefault().post(SharedEvents.HideBottomNav.INSTANCE);
    }
}
