/*
 * Context-available listener that calls inject() on the Hilt activity, so injection happens when
 * the activity gains a context rather than when the listener is built.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.holidays.ui.activity.Hilt_MainActivity;

public final class HiltContextListener implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public HiltContextListener(Hilt_MainActivity hilt_MainActivity) {
        this.activity = hilt_MainActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
