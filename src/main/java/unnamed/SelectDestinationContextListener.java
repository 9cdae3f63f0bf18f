/*
 * Triggers Hilt injection for the destination-selection activity by calling inject() on it once
 * its context becomes available; the supplied context itself is not used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.ui_smart_search.ui.activity.Hilt_SelectDestinationActivity;

public final class SelectDestinationContextListener implements OnContextAvailableListener {
    public final Hilt_SelectDestinationActivity activity;

    public SelectDestinationContextListener(Hilt_SelectDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
