/*
 * Posted as a Runnable so its UI work runs later; the target passed in must be the type its action
 * code expects, or run fails with ClassCastException.
 */
package unnamed;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.holidays.ui.fragment.SearchCityBreakWebViewFragment;
import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.ui.activity.GuideToPerfectHolidayActivity;

import org.greenrobot.eventbus.EventBus;

// Runnable that either scrolls the guide screen or restores the city break web view chrome, chosen by action
public final class DelayedAction2 implements Runnable {
    /**
     * 0 selects the guide activity branch; every other value selects the fragment branch.
     */
    public final int action;
    public final Object target;

    public DelayedAction2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                GuideToPerfectHolidayActivity guideToPerfectHolidayActivity = (GuideToPerfectHolidayActivity) this.target;
                int stable = GuideToPerfectHolidayActivity.$stable;
                // 130 is View.FOCUS_DOWN, so the ns scroll view jumps to its bottom.
                guideToPerfectHolidayActivity.getBinding().ns.fullScroll(130);
                return;
            default:
                SearchCityBreakWebViewFragment searchCityBreakWebViewFragment = (SearchCityBreakWebViewFragment) this.target;
                SearchCityBreakWebViewFragment.Companion companion = SearchCityBreakWebViewFragment.Companion;
                // Posts four events on the default EventBus in this order: show app bar and hub,
                // hide inbox, show back, and bottom navigation with false.
                EventBus.getDefault().post(SharedEvents.ShowAppBarAndHub.INSTANCE);
                EventBus.getDefault().post(SharedEvents.HideInbox.INSTANCE);
                EventBus.getDefault().post(SharedEvents.ShowBack.INSTANCE);
                EventBus.getDefault().post(new SharedEvents.ShowBottomNav(false));
                // The city break theme is posted only while the fragment is resumed; otherwise the
                // run ends after the four events.
                if (searchCityBreakWebViewFragment.isFragmentResumed()) {
                    EventBus.getDefault().post(new SharedEvents.SetTheme(HolidayType.CityBreak.INSTANCE, true, ""));
                    return;
                }
                return;
        }
    }
}
