/*
 * Click handler that calls navigateUp on the NavController found for the passenger fragment,
 * bracketed by the tracking Callback's enter and exit calls.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.ui.fragment.HolidayPassengersFragment;

public final class NavigateUpClickListener implements View.OnClickListener {

    public final HolidayPassengersFragment fragment;

    public NavigateUpClickListener(HolidayPassengersFragment holidayPassengersFragment) {
        this.fragment = holidayPassengersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        Callback.onClick_enter(view);
        try {
            FragmentKt.findNavController(this.fragment).navigateUp();
        } finally {
            // Placed in finally so the exit call runs even if navigation throws, keeping enter and
            // exit paired.
            Callback.onClick_exit();
        }
    }
}
