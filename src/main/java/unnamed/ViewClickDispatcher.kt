/*
 * Routes a RecyclerView item click by type: 0 passes it to the boarding-pass adapter's click
 * handler, and any other value to the region view holder's click handler. Both paths wrap the
 * handler in Dynatrace enter and exit callbacks.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.ui_boardingpass.ui.adapter.BoardingPassAdapter
import com.callarix.ui_flight_smart_search.ui.destination.adapter.SelectRegionAdapter
import kotlin.jvm.internal.Ref

class ViewClickDispatcher(
    val target: Any?,
    val adapter: RecyclerView.Adapter<*>,
    val data: Any?,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // These casts fix what target, adapter and data must be for type 0; a mismatched
                // combination throws ClassCastException before any callback fires.
                val ref = target as Ref.ObjectRef<*>
                val boardingPassAdapter = adapter as BoardingPassAdapter
                val boardingPassData = data as BoardingPassData
                Callback.onClick_enter(view)
                // The finally block calls exit even when the handler throws, so each enter is
                // paired with an exit.
                try {
                    BoardingPassAdapter.onBoardingPassClick(ref, boardingPassAdapter, boardingPassData, view)
                } finally {
                    Callback.onClick_exit()
                }
            }

            else -> {
                val holder = target as SelectRegionAdapter.RegionViewHolder
                val regionAdapter = adapter as SelectRegionAdapter
                val region = data as DestinationLevelOne
                Callback.onClick_enter(view)
                try {
                    SelectRegionAdapter.RegionViewHolder.onRegionClick(holder, regionAdapter, region)
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
