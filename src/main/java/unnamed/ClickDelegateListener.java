/*
 * One click listener serving two screens, chosen by type: 0 dismisses a FlightSearchResumeDialog
 * and then sends a cross-sell tracking event, while any other value calls ModalActivity.r on a
 * ModalActivity and finishes it after its transition. Each branch runs between Dynatrace
 * onClick_enter and onClick_exit, with the exit in a finally block.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.fragment.FlightSearchResumeDialog;
import com.urbanairship.android.layout.ui.ModalActivity;

public final class ClickDelegateListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * target must match type, a FlightSearchResumeDialog for 0 and a ModalActivity otherwise; a
     * mismatch shows up only at click time as a ClassCastException.
     */
    public ClickDelegateListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FlightSearchResumeDialog flightSearchResumeDialog = (FlightSearchResumeDialog) this.target;
                Callback.onClick_enter(view);
                try {
                    flightSearchResumeDialog.dismiss();
                    flightSearchResumeDialog.trackCrossSellEvent("cross_sell_resume_search", "resume_search", "x_click", "continue_search");
                    return;
                } finally {
                    Callback.onClick_exit();
                }
            default:
                ModalActivity modalActivity = (ModalActivity) this.target;
                ModalActivity.Companion companion = ModalActivity.Companion;
                Callback.onClick_enter(view);
                try {
                    ModalActivity.r(modalActivity);
                    modalActivity.finishAfterTransition();
                    return;
                } finally {
                    Callback.onClick_exit();
                }
        }
    }
}
