/*
 * Posts events on the default EventBus to set up screen chrome for the vibe web view: show app bar
 * and hub, hide inbox, show back, post ShowBottomNav with false, and apply the Vibe holiday theme.
 */
package unnamed;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.holidays.ui.fragment.SearchVibeWebViewFragment;
import com.callarix.theme.HolidayType;

import org.greenrobot.eventbus.EventBus;

public final class ShowHubAndBarRunnable implements Runnable {
    public final SearchVibeWebViewFragment fragment;

    public ShowHubAndBarRunnable(SearchVibeWebViewFragment searchVibeWebViewFragment) {
        this.fragment = searchVibeWebViewFragment;
    }

    @Override
    public final void run() {
        SearchVibeWebViewFragment.Companion companion = SearchVibeWebViewFragment.Companion;
        EventBus.getDefault().post(SharedEvents.ShowAppBarAndHub.INSTANCE);
        EventBus.getDefault().post(SharedEvents.HideInbox.INSTANCE);
        EventBus.getDefault().post(SharedEvents.ShowBack.INSTANCE);
        EventBus.getDefault().post(new SharedEvents.ShowBottomNav(false));
        // Checked when run executes, so a fragment no longer resumed skips the theme event while
        // the other four still go out.
        if (this.fragment.isFragmentResumed()) {
            EventBus.getDefault().post(new SharedEvents.SetTheme(HolidayType.Vibe.INSTANCE, true, ""));
        }
    }
}
