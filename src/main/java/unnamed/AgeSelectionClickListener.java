/*
 * Forwards a click on an age item to the adapter's listener, passing the age index fixed at
 * construction, inside Dynatrace click tracking.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_flight_smart_search.ui.passenger.adapter.AgesAdapter;

public final class AgeSelectionClickListener implements View.OnClickListener {
    public final AgesAdapter adapter;
    public final int ageIndex;

    public AgeSelectionClickListener(AgesAdapter agesAdapter, int ageIndex) {
        this.adapter = agesAdapter;
        this.ageIndex = ageIndex;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            this.adapter.getMListener().onAgeSelected(this.ageIndex);
        } finally {
            Callback.onClick_exit();
        }
    }
}
