package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.fragment.HolidayResumeSearchDialog;

/**
 * Written from its caller (the resume-search popup's continue button, type 0): closes the popup,
 * so the search under it carries on, and reports the continue click.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            HolidayResumeSearchDialog dialog = (HolidayResumeSearchDialog) target;
            dialog.dismiss();
            dialog.trackCrossSellResumeSearch("continue_search", "click", dialog.getPageReferral());
        } finally {
            Callback.onClick_exit();
        }
    }
}
