/*
 * Click listener for a recently viewed carousel item's more-option control; it forwards the click
 * to the adapter, then sends analytics when carouselClick is set.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter

class RecentlyViewedMoreOptionClickListener(
    private val adapter: CarouselContentAdapter,
    private val position: Int,
    private val item: CarouselContentItem?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        Callback.onClick_enter(v)
        try {
            adapter.onRecentViewCarouselMoreOptionClick(position, item, v)
            adapter.carouselClick?.sendRecentlyViewedMoreOptionClickAnalytics(position, item)
        } finally {
            Callback.onClick_exit()
        }
    }
}
