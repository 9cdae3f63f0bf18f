/*
 * Reports an analytics event for a tapped essentials item, then passes the item to the adapter's
 * listener, all wrapped in Dynatrace click callbacks.
 */
package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.callarix.ui_homescreen.databinding.EssentialsItemBinding
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.adapter.EssentialAdapter

import java.util.Locale

class EssentialItemClickListener3(val adapter: EssentialAdapter,val essentialData: EssentialData,val binding: EssentialsItemBinding) :View.OnClickListener {
	override fun onClick(view: View?) {
		Callback.onClick_enter(view)
		try {
						// Locale.ROOT keeps the lowercased button label the same whatever the
						// device locale.
						adapter.essentialClickListener?.sendAmendAnalyticsEvent(essentialData, null, binding.layoutInbound.btnView.text.toString().lowercase(Locale.ROOT), null, false)
						adapter.essentialClickListener?.onEssentialClick(essentialData)
		}
		finally
		{
			// This runs in finally, so the exit callback pairs with onClick_enter even when a
			// listener call throws.
			Callback.onClick_exit()
		}
	}
}
