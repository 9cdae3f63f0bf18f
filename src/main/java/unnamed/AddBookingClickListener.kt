package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter

/** The add-booking link under a booked card: hands the click to the adapter's listener. */
class AddBookingClickListener(
    private val adapter: CarouselContentAdapter,
    private val position: Int,
    private val item: CarouselContentItem?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            adapter.carouselClick?.onAddBookingCarouselClickListener(position, item)
        } finally {
            Callback.onClick_exit()
        }
    }
}
