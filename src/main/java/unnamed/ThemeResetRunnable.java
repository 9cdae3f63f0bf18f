/*
 * Resets the UI through the default EventBus. It posts a theme event for a fixed brand name, hides
 * the bottom navigation, and shows the app bar and back button, in that order. When the fragment
 * reports the booking tab as shown, it also schedules a ThemeReloadRunnable on the main thread 20
 * ms later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.theme.HolidayTypeKt;
import com.callarix.ui_homescreen.ui.fragment.SettingPreferenceFragment;

import org.greenrobot.eventbus.EventBus;

public final class ThemeResetRunnable implements Runnable {
    public final SettingPreferenceFragment fragment;

    public ThemeResetRunnable(SettingPreferenceFragment settingPreferenceFragment) {
        this.fragment = settingPreferenceFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettingPreferenceFragment.Companion companion = SettingPreferenceFragment.Companion;
        EventBus.getDefault().post(new SharedEvents.SetTheme(HolidayTypeKt.getHolidayTypeByBrandName("Jet2Global"), false, ""));
        EventBus.getDefault().post(new SharedEvents.ShowBottomNav(false));
        EventBus.getDefault().post(SharedEvents.ShowAppBar.INSTANCE);
        EventBus.getDefault().post(SharedEvents.ShowBack.INSTANCE);
        if (this.fragment.getShowBookingTab()) {
            // A new Handler on the main looper is used, so the reload runs on the main thread even
            // if run() was called from another thread.
            new Handler(Looper.getMainLooper()).postDelayed(new ThemeReloadRunnable(), 20L);
        }
    }
}
