/*
 * Click listener shared by two screens, where actionType decides what the stored target is and
 * what a click does. A value of 0 closes the calendar activity through its companion, and any
 * other value forwards the click to the from/to view. Each branch wraps its action between
 * Callback.onClick_enter and Callback.onClick_exit.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_flight_smart_search.ui.calendar.CalendarActivity;
import com.callarix.ui_flight_smart_search.ui.widget.FlightSmartSearchFromToView;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int actionType;
    /**
     * Typed as KeyEvent.Callback so that both an activity and a view fit. The cast in onClick must
     * match actionType, or it throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public ClickDispatcher2(KeyEvent.Callback callback, int actionType) {
        this.actionType = actionType;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                CalendarActivity activity = (CalendarActivity) this.target;
                CalendarActivity.Companion companion = CalendarActivity.Companion;
                // The exit call sits in finally, so every enter is paired with an exit even if the
                // handler throws.
                Callback.onClick_enter(view);
                try {
                    companion.handleCloseCalendar(activity);
                    break;
                } finally {
                    Callback.onClick_exit();
                }
            default:
                // Every actionType other than 0 lands here, so a new type needs its own case above
                // default.
                FlightSmartSearchFromToView flightSmartSearchFromToView = (FlightSmartSearchFromToView) this.target;
                int stable = FlightSmartSearchFromToView.$stable;
                Callback.onClick_enter(view);
                try {
                    flightSmartSearchFromToView.performClick();
                    break;
                } finally {
                    Callback.onClick_exit();
                }
        }
    }
}
