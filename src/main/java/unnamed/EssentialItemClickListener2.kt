/*
 * Click listener for an essentials list item. It logs an amend analytics event whose item name is
 * the lowercased inbound add/amend text, then forwards the item to the adapter's click listener.
 * If the adapter has no listener, both calls are skipped.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.ui_homescreen.databinding.EssentialsItemBinding
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.adapter.EssentialAdapter
import java.util.Locale

internal class EssentialItemClickListener2(
    private val adapter: EssentialAdapter,
    private val essentialData: EssentialData,
    private val binding: EssentialsItemBinding,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The enter and exit callbacks bracket the handler, and the finally block makes the exit
        // call run even if a listener throws.
        Callback.onClick_enter(v)
        try {
            // Call sendAmendAnalyticsEvent without status
            adapter.essentialClickListener?.sendAmendAnalyticsEvent(
                essentialData,
                status = null,
                itemName = binding.layoutInbound.txtAddAmend.text.toString().lowercase(Locale.ROOT),
                isTablet = false
            )
            // Call onEssentialClick with single parameter
            adapter.essentialClickListener?.onEssentialClick(essentialData)
        } finally {
            Callback.onClick_exit()
        }
    }

}
