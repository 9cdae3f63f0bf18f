package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.block_common_models.home_screen.HotelOverViewDataItem
import com.callarix.ui_homescreen.ui.adapter.HotelOverviewDataAdapter
import com.callarix.ui_homescreen.ui.fragment.HotelFragment

/**
 * Lists the hotel tab's items: kind 1 the overview (rvHotelOverview), kind 0 the holiday extras
 * (rvHotelExtra), each in a new adapter that clicks back to the fragment.
 */
class OverviewItemsHandler(
    private val kind: Int,
    private val items: ArrayList<HotelOverViewDataItem>,
    private val fragment: HotelFragment
) : (ArrayList<HotelOverViewDataItem>?) -> Unit {
    override fun invoke(list: ArrayList<HotelOverViewDataItem>?) {
        val binding = fragment.viewBinding ?: return
        val recycler = if (kind == 1) binding.rvHotelOverview else binding.rvHotelExtra
        items.clear()
        items.addAll(list ?: return)
        recycler.layoutManager = LinearLayoutManager(fragment.requireContext())
        recycler.adapter = HotelOverviewDataAdapter(fragment).apply { refresh(items) }
    }
}
