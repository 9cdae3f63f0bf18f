/*
 * Runnable that resets shared UI chrome by posting events on the default EventBus, in this order:
 * hide the inbox, show back, and show the app bar. It then posts a bottom-nav event and a theme
 * event for the global holiday type.
 */
package unnamed;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.holidays.ui.fragment.InAppOfferFragment;
import com.callarix.theme.HolidayType;

import org.greenrobot.eventbus.EventBus;

public final class ResetUiEventsTask implements Runnable {
    @Override
    public final void run() {
        InAppOfferFragment.Companion companion = InAppOfferFragment.Companion;
        EventBus.getDefault().post(SharedEvents.HideInbox.INSTANCE);
        EventBus.getDefault().post(SharedEvents.ShowBack.INSTANCE);
        EventBus.getDefault().post(SharedEvents.ShowAppBar.INSTANCE);
        // The bottom nav and theme events take their constructors' declared defaults.
        EventBus.getDefault().post(new SharedEvents.ShowBottomNav(false));
        EventBus.getDefault().post(new SharedEvents.SetTheme(HolidayType.Global.INSTANCE, false, ""));
    }
}
