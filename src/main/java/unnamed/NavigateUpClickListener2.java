/*
 * Handles a click by moving the fragment's navigation controller up one destination, with the work
 * wrapped in Callback enter and exit calls.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.ui.fragment.RFCIFragment;

public final class NavigateUpClickListener2 implements View.OnClickListener {
    public final RFCIFragment fragment;

    public NavigateUpClickListener2(RFCIFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RFCIFragment.Companion companion = RFCIFragment.Companion;
        Callback.onClick_enter(view);
        try {
            FragmentKt.findNavController(this.fragment).navigateUp();
            Callback.onClick_exit();
        } catch (Throwable throwable) {
            // Exit is also reported on failure, so each enter gets its exit before the throwable
            // propagates.
            Callback.onClick_exit();
            throw throwable;
        }
    }
}
