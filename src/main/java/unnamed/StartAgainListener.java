package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.fragment.HolidayResumeSearchDialog;

/** Written from its caller (the resume-search popup's start-again button): opens a new smart search. */
public final class StartAgainListener implements View.OnClickListener {
    public final HolidayResumeSearchDialog dialog;

    public StartAgainListener(HolidayResumeSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            HolidayResumeSearchDialog.restartSearchTrackLast(dialog);
        } finally {
            Callback.onClick_exit();
        }
    }
}
