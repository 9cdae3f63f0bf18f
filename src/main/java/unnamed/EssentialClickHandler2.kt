/*
 * Click listener for an essentials item. If the adapter has a listener, it first sends an amend
 * analytics event labelled with the button's lowercased text, then reports the click.
 */
package unnamed

import android.view.View
import com.callarix.ui_homescreen.databinding.EssentialsInboundOutboundLayoutBinding
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.adapter.EssentialAdapter
import java.util.Locale

class EssentialClickHandler2(
    private val adapter: EssentialAdapter,
    private val data: EssentialData?,
    private val binding: EssentialsInboundOutboundLayoutBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (adapter.essentialClickListener != null) {
            adapter.essentialClickListener?.sendAmendAnalyticsEvent(
                data,
                null,
                binding.btnView.text.toString().lowercase(Locale.ROOT),
                isSelected = false
            )
        }
        // If the listener is null, the safe call skips this whole expression, data!! included.
        // Otherwise a null data throws here.
        adapter.essentialClickListener?.onEssentialClick(data!!)
    }
}
