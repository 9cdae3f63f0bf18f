/*
 * Click listener for one essentials item, wrapped in Dynatrace's enter and exit click callbacks.
 * It first sends an amend analytics event with the item's button text, then passes the item to the
 * adapter's click listener.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.ui_homescreen.databinding.EssentialsItemBinding
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.adapter.EssentialAdapter
import java.util.Locale

class EssentialItemClickListener(
    @JvmField val adapter: EssentialAdapter,
    @JvmField val essentialData: EssentialData,
    @JvmField val binding: EssentialsItemBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The exit call sits in finally, so each enter is matched even if a listener throws.
        Callback.onClick_enter(view)
        try {
            val listener = adapter.essentialClickListener
            if (listener != null) {
                // Locale.ROOT keeps the lowercased text the same on every device locale; a Turkish
                // locale, for example, would otherwise change how "I" is lowercased.
                val buttonText = binding.layoutOutbound.btnView.text.toString().lowercase(Locale.ROOT)
                listener.sendAmendAnalyticsEvent(essentialData, null, buttonText, isButtonClick = true)
            }
            // The listener is read again here; when it is null, no click is delivered and nothing
            // else happens.
            adapter.essentialClickListener?.onEssentialClick(essentialData)
        } finally {
            Callback.onClick_exit()
        }
    }
}
