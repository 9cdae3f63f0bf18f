/*
 * Routes a view click to one of two adapter actions picked by kind, casting the three untyped
 * values to the types that branch expects. Both branches wrap the action in Callback.onClick_enter
 * and onClick_exit, with the exit in finally so it runs even when the action throws.
 */
package unnamed

import android.view.View
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView
import com.dynatrace.android.callback.Callback
import com.callarix.block_flight_search_provider.models.destination.DestinationRowModel
import com.callarix.ui_flight_smart_search.ui.destination.adapter.SelectDestinationAdapter
import com.callarix.ui_flight_smart_search.ui.destination.adapter.SelectRegionAdapter

class DelegatingClickListener(
    val owner: RecyclerView.Adapter<*>,
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only 0 selects the player branch; every other value, not just 1, takes the destination
        // branch.
        when (kind) {
            0 -> {
                // The casts run before onClick_enter, so a value of the wrong type throws
                // ClassCastException with no enter or exit recorded.
                val adapter = owner as PlayerControlView.i
                val player = first as Player
                val group = second as TrackGroup
                val track = third as PlayerControlView.h
                Callback.onClick_enter(view)
                try {
                    adapter.a(player, group, track)
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                val adapter = owner as SelectDestinationAdapter
                val model = first as DestinationRowModel
                val regionAdapter = second as SelectRegionAdapter
                val holder = third as SelectDestinationAdapter.DestinationViewHolder
                Callback.onClick_enter(view)
                try {
                    adapter.handleOnCheckedChanged(model, regionAdapter, holder.checkBox, holder.titleView)
                    // The refresh runs only after the checked-state change returns, and it passes
                    // empty text.
                    adapter.triggerRefresh("")
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
