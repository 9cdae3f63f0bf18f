/*
 * Click listener whose index picks the action. Index 0 dismisses a FlightSearchResumeDialog and
 * logs a continue-search analytics event. Any other index runs
 * SideMenuActivity.handleMenuAction(1) and finishes that activity.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.activity.SideMenuActivity;
import com.callarix.holidays.ui.fragment.FlightSearchResumeDialog;

public final class DialogOrActivityClickListener implements View.OnClickListener {

    public final int index;
    public final Object target;

    public DialogOrActivityClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                FlightSearchResumeDialog flightSearchResumeDialog = (FlightSearchResumeDialog) this.target;
                // Callback.onClick_enter and onClick_exit bracket each action, and the finally
                // block guarantees the exit call even when the action throws.
                Callback.onClick_enter(view);

                try {
                    // The dialog is dismissed before the event is tracked, so a throwing tracker
                    // still leaves it dismissed.
                    flightSearchResumeDialog.dismiss();
                    flightSearchResumeDialog.trackAnalyticsEvent("cross_sell_resume_search", "continue_search", "click", "continue_search");

                } finally {
                    Callback.onClick_exit();
                }

                return;
            default:
                SideMenuActivity sideMenuActivity = (SideMenuActivity) this.target;
                SideMenuActivity.Companion companion = SideMenuActivity.Companion;
                Callback.onClick_enter(view);

                try {
                    // handleMenuAction runs before finish, so the activity has not yet begun
                    // finishing when the action is handled.
                    sideMenuActivity.handleMenuAction(1);
                    sideMenuActivity.finish();

                } finally {
                    Callback.onClick_exit();
                }

                return;
        }
    }
}
