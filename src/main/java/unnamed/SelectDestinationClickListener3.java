package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_flight_smart_search.ui.destination.adapter.SelectDestinationAdapter;

public final class SelectDestinationClickListener3 implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    int i = SelectDestinationAdapter.DestinationViewHolder.INIT_MARKER;
    // Exit is called on both paths, so every enter is matched and the throwable is rethrown.
    Callback.onClick_enter(view);
    try {
      Callback.onClick_exit();
    } catch (Throwable th) {
      Callback.onClick_exit();
      throw th;
    }
  }
}
