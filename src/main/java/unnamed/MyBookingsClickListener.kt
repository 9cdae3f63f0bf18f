package unnamed

import android.view.View
import com.callarix.ui_homescreen.ui.adapter.HomeSkeletonAdapter

/**
 * The inspirational header's my bookings button (written from HomeSkeletonAdapter's call, kind 0, as its other header
 * buttons): the clicked view's id goes to the carousel click listener.
 */
class MyBookingsClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (target as HomeSkeletonAdapter).carouselClickListener?.onHeaderButtonClickListener(v.id)
    }
}
