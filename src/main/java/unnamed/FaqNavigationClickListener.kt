/*
 * Logs an analytics event through the adapter's listener when an FAQ link is tapped, identifying
 * the FAQ by its title and URL.
 */
package unnamed

import android.view.View
import com.callarix.block_common_models.contact_us_singleapp.FaqsItem
import com.callarix.holidays.ui.adapter.ContactUsFaqNavigationAdapter

class FaqNavigationClickListener(
    private val listener: ContactUsFaqNavigationAdapter.ButtonCLickListener,
    private val faqItem: FaqsItem?,
    private val analyticsSource: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null item or title becomes the literal text "null" through toString, so "Hotel Info"
        // sends "Hotel_Info" and a missing title sends "null".
        listener.sendContactFaqClickAnalytics(
            faqItem?.faqTitle.toString().replace(" ", "_"), "null",
            "NA", analyticsSource,
            faqItem?.faqUrl.toString(),
            "faq_section")
    }
}
