package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.ui_homescreen.ui.activity.Hilt_GuideToPerfectHolidayActivity;

/**
 * Written in the generated style (the Hilt base registers it).
 * Runs Hilt injection on the activity as soon as a context is available. The context argument is
 * not used.
 */
public final class GuideToPerfectHolidayContextListener implements OnContextAvailableListener {
    public final Hilt_GuideToPerfectHolidayActivity activity;

    public GuideToPerfectHolidayContextListener(Hilt_GuideToPerfectHolidayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
