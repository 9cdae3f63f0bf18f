/*
 * Click listener that runs one of two actions, picked by an integer type, between the
 * Callback.onClick_enter and onClick_exit monitoring hooks. Type 0 dismisses an
 * AddChecklistItemFragment. Any other type passes the travel requirement URL from Constants to an
 * IHowItWork handler. The target must be of the type the chosen action casts it to.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.flow.IHowItWork;
import com.callarix.ui_homescreen.ui.adapter.HowItWorksAdapter;
import com.callarix.ui_homescreen.ui.fragment.AddChecklistItemFragment;
import com.callarix.ui_homescreen.utils.Constants;

public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            switch (this.type) {
                case 0:
                    AddChecklistItemFragment fragment = (AddChecklistItemFragment) this.target;
                    AddChecklistItemFragment.Companion companion = AddChecklistItemFragment.Companion;
                    fragment.dismiss();
                    break;
                // Any value besides 0 takes this branch, so type 1 and every higher value mean the
                // how-it-works action.
                default:
                    IHowItWork it = (IHowItWork) this.target;
                    int stable = HowItWorksAdapter.ViewHolder.$stable;
                    it.checkTravelRequirementButtonClick(Constants.INSTANCE.getTRAVEL_REQUIREMENT_URL());
                    break;
            }
        } finally {
            Callback.onClick_exit();
        }
    }
}
