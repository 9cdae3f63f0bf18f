/*
 * Click handler shared by two adapters, with the behaviour chosen by the kind given at
 * construction. Kind 0 treats the adapter as an airport list adapter and forwards the click to its
 * interaction listener's find-nearest callback. Any other kind treats it as a holiday passenger
 * details adapter and hands the assisted-travel redirection URL from its passenger config to its
 * hyperlink listener. Each branch runs its work between Callback.onClick_enter and
 * Callback.onClick_exit.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.AssistedTravelSection;
import com.callarix.block_common_models.PassengerTabConfig;
import com.callarix.ui_homescreen.ui.adapter.HolidayPassengerDetailsAdapter;
import com.callarix.ui_smart_search.ui.adapter.AirportRecyclerViewAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    /**
     * Picks the branch in onClick, so it decides which adapter type the adapter field must hold; a
     * mismatch throws ClassCastException at the cast.
     */
    public final int kind;

    public AdapterClickListener(int kind, RecyclerView.Adapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    public final void onClick(View v) {
        String str;
        switch (this.kind) {
            case 0:
                // The cast runs before onClick_enter, so a wrong adapter type fails without
                // opening an enter/exit pair.
                AirportRecyclerViewAdapter airportRecyclerViewAdapter = (AirportRecyclerViewAdapter) this.adapter;
                int i = AirportRecyclerViewAdapter.ViewHolder.UNSET_VALUE;
                Callback.onClick_enter(v);
                // The finally block makes onClick_exit follow onClick_enter even when the listener
                // throws.
                try {
                    AirportRecyclerViewAdapter.OnInteractionListener onInteractionListener = airportRecyclerViewAdapter.interactionListener;
                    // With no listener attached, the click is consumed with no effect.
                    if (onInteractionListener != null) {
                        onInteractionListener.onFindNearestClick();
                    }
                    return;
                } finally {
                    Callback.onClick_exit();
                }
            default:
                HolidayPassengerDetailsAdapter holidayPassengerDetailsAdapter = (HolidayPassengerDetailsAdapter) this.adapter;
                int i2 = HolidayPassengerDetailsAdapter.HolidayPassengerItemViewHolder.VIEW_TYPE;
                Callback.onClick_enter(v);
                try {
                    PassengerTabConfig passengerConfigData = holidayPassengerDetailsAdapter.getPassengerConfigData();
                    AssistedTravelSection assistedTravelSection;
                    // If the config or its assisted travel section is missing, str stays null; a
                    // null URL or a missing listener then ends the click with no action.
                    if (passengerConfigData == null || (assistedTravelSection = passengerConfigData.getAssistedTravelSection()) == null) {
                        str = null;
                    } else {
                        str = assistedTravelSection.getAssistedTravelHolidayRedirectionURL();
                    }
                    if (str != null) {
                        HolidayPassengerDetailsAdapter.HyperLinkClickListner hyperLinkClickListner = holidayPassengerDetailsAdapter.listener;
                        if (hyperLinkClickListner != null) {
                            hyperLinkClickListner.onAssistedTravelClick(str);
                            return;
                        }
                        return;
                    }
                    return;
                } finally {
                    Callback.onClick_exit();
                }
        }
    }
}
