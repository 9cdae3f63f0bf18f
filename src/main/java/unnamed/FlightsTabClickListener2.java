/*
 * Click listener that forwards each click to the fragment's onGoingOutChangeFlightClick, bracketed
 * by Callback enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy;

public final class FlightsTabClickListener2
implements View.OnClickListener {
    public final FlightsTabFragmentLegacy fragment;
    public FlightsTabClickListener2(FlightsTabFragmentLegacy flightsTabFragmentLegacy) {
        this.fragment = flightsTabFragmentLegacy;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            this.fragment.onGoingOutChangeFlightClick();
            return;
        }
        finally {
            // Running in finally pairs the exit with the enter even when the fragment handler
            // throws.
            Callback.onClick_exit();
        }
    }
}
