/*
 * Posts three events in order on the default EventBus: hide the app bar, hide the back control,
 * then hide the bottom navigation.
 */
package unnamed;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.holidays.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

public final class HideBarsRunnable implements Runnable {
    @Override
    public final void run() {
        MainActivity.Companion companion = MainActivity.Companion;
        // Each post reaches the subscribers of that event type on the default bus.
        EventBus.getDefault().post(SharedEvents.HideAppBar.INSTANCE);
        EventBus.getDefault().post(SharedEvents.HideBack.INSTANCE);
        EventBus.getDefault().post(SharedEvents.HideBottomNav.INSTANCE);
    }
}
