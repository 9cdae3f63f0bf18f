/*
 * Forwards a click on a carousel's dynamic info bar to the adapter's listener, first as a
 * hyperlink click and then as an analytics event.
 */
package unnamed

import android.view.View

import com.callarix.block_common_models.single_app.HomeCarousel
import com.callarix.ui_homescreen.ui.adapter.HomeSkeletonAdapter

class CarouselInfoBarClickListener(
    private val adapter: HomeSkeletonAdapter,
    private val carousel: HomeCarousel,
    private val title: String
    ) : View.OnClickListener {
    override fun onClick(v: View?) = adapter.listener.run {
        dynamicHyperLinkClick(carousel.dynamicInfoBar?.redirectLink,
        carousel.dynamicInfoBar?.modalTitle
        )
        // The event label is the title with spaces replaced, e.g. "Top Deals" becomes "Top_Deals".
        dynamicInfoBarClickEvent("Click", title.replace(" ", "_"), carousel.dynamicInfoBar?.redirectLink)
    }
}
