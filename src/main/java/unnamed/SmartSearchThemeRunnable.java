/*
 * Sets up the app's screen chrome for smart search by posting events on the default EventBus. In
 * order, it shows the app bar and hub, hides the inbox, shows back, sends ShowBottomNav with
 * false, posts an int event with 1, and finally sets a theme chosen from the fragment's holiday
 * type. Every post goes to the same default bus instance.
 */
package unnamed;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.theme.HolidayType;
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment;

import org.greenrobot.eventbus.EventBus;

public final class SmartSearchThemeRunnable implements Runnable {
    public final SmartSearchFragment fragment;

    public SmartSearchThemeRunnable(SmartSearchFragment smartSearchFragment) {
        this.fragment = smartSearchFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SmartSearchFragment.Companion companion = SmartSearchFragment.Companion;
        EventBus.getDefault().post(SharedEvents.ShowAppBarAndHub.INSTANCE);
        EventBus.getDefault().post(SharedEvents.HideInbox.INSTANCE);
        EventBus.getDefault().post(SharedEvents.ShowBack.INSTANCE);
        EventBus.getDefault().post(new SharedEvents.ShowBottomNav(false));
        // Posted before the theme event, so it is sent ahead of it on the bus.
        EventBusHelper.postIntEvent(1, EventBus.getDefault());
        // Pick the theme that matches the current holiday type
        int i = this.fragment.getCurrentHolidayType();
        // Mapping: 2 gives CityBreak, 4 IndulgentEscapes and 5 Vibe; any other value, including
        // unknown ones, falls back to Beach. Every theme event uses the same trailing arguments.
        if (i != 2) {
            if (i != 4) {
                if (i != 5) {
                    EventBus.getDefault().post(new SharedEvents.SetTheme(HolidayType.Beach.INSTANCE, true, ""));
                    return;
                } else {
                    EventBus.getDefault().post(new SharedEvents.SetTheme(HolidayType.Vibe.INSTANCE, true, ""));
                    return;
                }
            }
            EventBus.getDefault().post(new SharedEvents.SetTheme(HolidayType.IndulgentEscapes.INSTANCE, true, ""));
            return;
        }
        EventBus.getDefault().post(new SharedEvents.SetTheme(HolidayType.CityBreak.INSTANCE, true, ""));
    }
}
