package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter

/** A recently viewed card (any of its shapes): hands the click to the adapter's listener. */
class RecentViewCardClickListener(
    private val adapter: CarouselContentAdapter,
    private val position: Int,
    private val item: CarouselContentItem?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            adapter.carouselClick?.onRecentViewCarouselClickListener(position, item)
        } finally {
            Callback.onClick_exit()
        }
    }
}
