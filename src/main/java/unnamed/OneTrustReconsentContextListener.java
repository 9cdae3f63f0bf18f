/*
 * Listener that calls the activity's inject method once the activity's context becomes available.
 * It ignores the context it is given and changes no other state.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.holidays.ui.activity.Hilt_OneTrustReconsentActivity;

public final class OneTrustReconsentContextListener implements OnContextAvailableListener {
    public final Hilt_OneTrustReconsentActivity activity;

    public OneTrustReconsentContextListener(Hilt_OneTrustReconsentActivity hilt_OneTrustReconsentActivity) {
        this.activity = hilt_OneTrustReconsentActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
