/*
 * Runs member injection on a calendar activity when a context becomes available, by calling the
 * activity's inject method from the context-aware callback.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.ui_flight_smart_search.ui.calendar.Hilt_CalendarActivity;

public final class CalendarActivityInjector implements OnContextAvailableListener {
    public final Hilt_CalendarActivity activity;

    public CalendarActivityInjector(Hilt_CalendarActivity hilt_CalendarActivity) {
        this.activity = hilt_CalendarActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // This runs every time the listener is notified, not only the first time.
        this.activity.inject();
    }
}
