/*
 * When run, posts two events on the default EventBus, HideAppBar first and then HideBottomNav,
 * reaching each event's subscribers.
 */
package unnamed;

import com.callarix.block_common_models.SharedEvents;

import org.greenrobot.eventbus.EventBus;

public final class HideNavigationRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        EventBus.getDefault().post(SharedEvents.HideAppBar.INSTANCE);
        EventBus.getDefault().post(SharedEvents.HideBottomNav.INSTANCE);
    }
}
