/*
 * Listener on the offline activity that runs the activity's inject method as soon as a Context
 * becomes available; the Context argument itself is not used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.holidays.ui.activity.Hilt_OfflineActivity;

public final class HiltOfflineInjector implements OnContextAvailableListener {
    public final Hilt_OfflineActivity activity;

    public HiltOfflineInjector(Hilt_OfflineActivity hilt_OfflineActivity) {
        this.activity = hilt_OfflineActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
