/*
 * Handles clicks for two targets chosen by kind: 0 treats the target as a DepartureListAdapter and
 * forwards to its listener's onFindNearestClick, and any other value treats it as a MainActivity
 * and runs its tab click handler. Each branch brackets the work with Dynatrace click callbacks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.activity.MainActivity;
import com.callarix.ui_flight_smart_search.ui.departure.adapter.DepartureListAdapter;

public final class ClickListenerDispatch implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerDispatch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target's type must match kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                DepartureListAdapter adapter = (DepartureListAdapter) this.target;
                Callback.onClick_enter(view);
                try {
                    DepartureListAdapter.OnInteractionListener listener = adapter.interactionListener;
                    if (listener != null) {
                        listener.onFindNearestClick();
                    }
                    return;
                } finally {
                    // Runs in finally so the exit callback pairs with the enter call even if the
                    // handler throws; with a null listener only the callbacks run.
                    Callback.onClick_exit();
                }
            default:
                MainActivity activity = (MainActivity) this.target;
                MainActivity.Companion companion = MainActivity.Companion;
                Callback.onClick_enter(view);
                try {
                    MainActivity.setupTabsClickListener$lambda35$lambda34(activity);
                    return;
                } finally {
                    Callback.onClick_exit();
                }
        }
    }
}
