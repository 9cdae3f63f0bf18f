/*
 * A click listener for one departure row. It passes the row's holder, the adapter and the
 * departure to the adapter's checkbox handler. The call sits between monitoring enter and exit
 * callbacks so that the click is recorded as one span.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_flight_search_provider.models.DepartureData;
import com.callarix.ui_flight_smart_search.ui.departure.adapter.DepartureListAdapter;

public final class DepartureClickListener implements View.OnClickListener {
    public final DepartureListAdapter.ViewHolder holder;
    public final DepartureListAdapter depAdapter;
    public final DepartureData departure;

    public DepartureClickListener(DepartureListAdapter.ViewHolder holder, DepartureListAdapter depAdapter, DepartureData departure) {
        this.holder = holder;
        this.depAdapter = depAdapter;
        this.departure = departure;
    }

    @Override
    public final void onClick(View v) {
        Callback.onClick_enter(v);
        try {
            DepartureListAdapter.handleCheckboxClick(this.holder, this.depAdapter, this.departure);
            Callback.onClick_exit();
            return;
        } catch (Throwable e) {
            // Exit also runs when the handler throws, so each enter gets a matching exit, and the
            // throwable is then rethrown unchanged.
            Callback.onClick_exit();
            throw e;
        }
    }
}
