/*
 * Listener that calls the Hilt activity's inject() when a Context becomes available. The Context
 * argument itself is not read, and each callback triggers one injection call.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.ui_homescreen.ui.activity.Hilt_RetireOSActivity;

public final class InjectOnContextAvailableListener implements OnContextAvailableListener
{
    public final Hilt_RetireOSActivity activity;

    public InjectOnContextAvailableListener(final Hilt_RetireOSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        this.activity.inject();
    }
}
