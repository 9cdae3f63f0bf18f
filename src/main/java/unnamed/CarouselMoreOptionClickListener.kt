/*
 * Handles the more-option tap on a carousel item by forwarding position and item to the adapter
 * and then sending analytics, with Callback enter and exit calls around the whole tap.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter

class CarouselMoreOptionClickListener(
    private val adapter: CarouselContentAdapter,
    private val position: Int,
    private val item: CarouselContentItem?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            // view!! throws NullPointerException on a null view before the adapter or analytics
            // run; the finally block still calls onClick_exit.
            adapter.onRecentViewCarouselMoreOptionClick(position, item, view!!)
            // Analytics are sent only when carouselClick is set and the adapter call returned
            // without throwing; a null item is passed through as is.
            adapter.carouselClick?.sendRecentlyViewedMoreOptionClickAnalytics(position, item)
        } finally {
            Callback.onClick_exit()
        }
    }
}
