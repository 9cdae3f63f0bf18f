package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.ui_homescreen.ui.activity.Hilt_ShareHolidayHPBSActivity;

/** Written from its caller: runs Hilt injection of the activity once it has a context. */
public final class ShareHolidayHPBSContextListener implements OnContextAvailableListener {
    public final Hilt_ShareHolidayHPBSActivity activity;

    public ShareHolidayHPBSContextListener(Hilt_ShareHolidayHPBSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
