/*
 * Click listener that calls SideMenuActivity.resetSearch on the captured activity, with Callback
 * enter and exit calls around each click.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.activity.SideMenuActivity;

public final class SideMenuClickListener2 implements View.OnClickListener {
    public final SideMenuActivity activity;

    public SideMenuClickListener2(SideMenuActivity sideMenuActivity) {
        this.activity = sideMenuActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SideMenuActivity.Companion companion = SideMenuActivity.Companion;
        Callback.onClick_enter(view);
        try {
            SideMenuActivity.resetSearch(this.activity);
        } finally {
            Callback.onClick_exit();
        }
    }
}
