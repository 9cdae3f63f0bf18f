/*
 * Closes the start-new-search popup on a click, reporting the close first, with the work wrapped
 * in Dynatrace's enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.fragment.HolidayResumeSearchDialog;

/** Written from its caller (the start-new-search popup's close button): reports the close and dismisses. */
public final class DoubleTapCloseListener implements View.OnClickListener {
    public final HolidayResumeSearchDialog dialog;

    public DoubleTapCloseListener(HolidayResumeSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        // Tracking runs before dismiss, and the finally block makes onClick_exit run even when
        // either call throws.
        try {
            dialog.trackStartNewSearch("x_click", "click");
            dialog.dismiss();
        } finally {
            Callback.onClick_exit();
        }
    }
}
