/*
 * Click listener that closes the calendar of the CalendarSelectorActivity it was built with.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_smart_search.ui.activity.CalendarSelectorActivity;

public final class CalendarClickListener implements View.OnClickListener {

    public final CalendarSelectorActivity activity;

    public CalendarClickListener(CalendarSelectorActivity calendarSelectorActivity) {
        this.activity = calendarSelectorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CalendarSelectorActivity.$stable;
        Callback.onClick_enter(view);
        // The finally block pairs every Callback.onClick_enter with onClick_exit, even when
        // closeCalendar throws, so the enter and exit calls stay balanced.
        try {
            CalendarSelectorActivity.closeCalendar(this.activity);
        } finally {
            Callback.onClick_exit();
        }
    }
}
