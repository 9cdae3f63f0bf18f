/*
 * Sends a click on any view to the offline activity's back-press handling, wrapped in the
 * monitoring Callback enter and exit hooks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.activity.OfflineActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final OfflineActivity activity;

    public BackPressClickListener(OfflineActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        // onClick_exit is called on both the normal and the throwing path, so each enter is paired
        // with an exit before any throwable is rethrown.
        try {
            this.activity.onBackPressed();
            Callback.onClick_exit();
        } catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
        }
    }
}
