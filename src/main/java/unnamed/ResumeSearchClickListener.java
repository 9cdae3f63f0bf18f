/*
 * Click listener for the holiday resume-search dialog that calls restartSearchTrackFirst on it
 * between the Callback enter and exit monitoring hooks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.fragment.HolidayResumeSearchDialog;

public final class ResumeSearchClickListener implements View.OnClickListener {
    public final HolidayResumeSearchDialog dialog;

    public ResumeSearchClickListener(HolidayResumeSearchDialog holidayResumeSearchDialog) {
        this.dialog = holidayResumeSearchDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            HolidayResumeSearchDialog.restartSearchTrackFirst(this.dialog);
        } finally {
            Callback.onClick_exit();
        }
    }
}
