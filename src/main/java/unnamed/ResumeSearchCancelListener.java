/*
 * Handles clicks on the cancel control of the resume-search dialog. It records a start-new-search
 * event labelled Cancel as a click, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.fragment.HolidayResumeSearchDialog;

public final class ResumeSearchCancelListener implements View.OnClickListener {
    public final HolidayResumeSearchDialog dialog;

    public ResumeSearchCancelListener(HolidayResumeSearchDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        Callback.onClick_enter(v);
        try {
            this.dialog.trackStartNewSearch("Cancel", "click");
            this.dialog.dismiss();
        } finally {
            // The finally block keeps the Dynatrace exit call paired with the enter call, even if
            // tracking or dismissal throws.
            Callback.onClick_exit();
        }
    }
}
