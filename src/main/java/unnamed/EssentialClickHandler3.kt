/*
 * Handles a click on an essentials row. When the adapter has a listener, it first sends an amend
 * analytics event labelled with the lowercased button text, then reports the click with the
 * essential data.
 */
package unnamed

import android.view.View
import com.callarix.ui_homescreen.databinding.EssentialsInboundOutboundLayoutBinding
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.adapter.EssentialAdapter

class EssentialClickHandler3(
    private val adapter: EssentialAdapter,
    private val essentialData: EssentialData?,
    private val binding: EssentialsInboundOutboundLayoutBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.essentialClickListener?.let {
            val viewLabel = binding.btnView.text.toString().lowercase()
            it.sendAmendAnalyticsEvent(essentialData, null, viewLabel, isSelected = false)
        }
        // With a listener set, a null essentialData throws here; without one, both steps are
        // skipped.
        adapter.essentialClickListener?.onEssentialClick(essentialData!!)
    }
}
