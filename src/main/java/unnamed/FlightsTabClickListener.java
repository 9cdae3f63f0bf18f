/*
 * Routes clicks to the fragment's coming-back change-flight handler, with monitoring callbacks
 * wrapped around each call.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy;

public final class FlightsTabClickListener implements View.OnClickListener {
    public final FlightsTabFragmentLegacy fragment;

    public FlightsTabClickListener(FlightsTabFragmentLegacy flightsTabFragmentLegacy) {
        this.fragment = flightsTabFragmentLegacy;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            this.fragment.onComingBackChangeFlightClick();
        } finally {
            Callback.onClick_exit();
        }
    }
}
