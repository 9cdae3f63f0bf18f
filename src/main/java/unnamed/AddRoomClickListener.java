/*
 * Click listener that asks the guest-room adapter to add a room, with each click wrapped between
 * the Callback enter and exit hooks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_smart_search.ui.adapter.GuestRoomRecyclerViewAdapter;

public final class AddRoomClickListener implements View.OnClickListener {
    public final GuestRoomRecyclerViewAdapter adapter;

    public AddRoomClickListener(GuestRoomRecyclerViewAdapter guestRoomRecyclerViewAdapter) {
        this.adapter = guestRoomRecyclerViewAdapter;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        // The finally block makes the exit hook run even when addRoom throws.
        try {
            this.adapter.addRoom();
        } finally {
            Callback.onClick_exit();
        }
    }
}
