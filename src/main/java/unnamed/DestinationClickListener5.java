/*
 * Turns a tap on a region row into a call to the adapter's selection toggle for the captured
 * holder, adapter and destination, with callback hooks around the call.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne;
import com.callarix.ui_flight_smart_search.ui.destination.adapter.AllDestinationAdapter;

/** Click listener for a destination row. */
public final class DestinationClickListener5 implements View.OnClickListener {

  public final AllDestinationAdapter.RegionViewHolder regionViewHolder;
  public final AllDestinationAdapter adapter;
  public final DestinationLevelOne destination;

  public DestinationClickListener5(
      AllDestinationAdapter.RegionViewHolder regionViewHolder, AllDestinationAdapter adapter, DestinationLevelOne destination) {
    this.regionViewHolder =regionViewHolder ;
    this.adapter = adapter;
    this.destination = destination;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_enter(view);
    // Because the exit hook sits in finally, it still runs when toggleSelection throws, so every
    // enter is paired with an exit.
    try {
      AllDestinationAdapter.RegionViewHolder.toggleSelection(regionViewHolder, adapter, destination);
    } finally {
      Callback.onClick_exit();
    }
  }
}
