/*
 * One click listener serves two fragments, chosen by the type code. Type 0 asks a
 * FlightsTabFragment to handle the click with true, and every other type dismisses a
 * WebViewModalFragment. Each branch casts the stored fragment to the type it expects, so the
 * fragment passed in must match the code.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_flight_smart_search.ui.passenger.WebViewModalFragment;
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FlightsTabFragment flightsTabFragment = (FlightsTabFragment) this.fragment;
                Callback.onClick_enter(view);
                try {
                    flightsTabFragment.handleClick(true);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            }
            // Any non-zero type lands here, for example 1 or -1.
            default: {
                DialogFragment dialogFragment = (WebViewModalFragment) this.fragment;
                Callback.onClick_enter(view);
                try {
                    dialogFragment.dismiss();
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            }
        }
    }
}
