/*
 * Runs Hilt injection on the side menu activity once a context becomes available; the context
 * passed to the listener is not used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.holidays.ui.activity.Hilt_SideMenuActivity;

public final class SideMenuInjectListener implements OnContextAvailableListener {
    public final Hilt_SideMenuActivity activity;

    public SideMenuInjectListener(Hilt_SideMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
