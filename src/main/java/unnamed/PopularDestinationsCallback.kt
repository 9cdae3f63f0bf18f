/*
 * Receives proposition content keyed by surface and takes the first proposition for this
 * callback's surface. The data of its items is stored as JSON in shared preferences. A null map, a
 * missing surface or empty lists leave preferences untouched.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.messaging.Proposition
import com.adobe.marketing.mobile.messaging.PropositionItem
import com.adobe.marketing.mobile.messaging.Surface
import com.google.gson.Gson
import com.callarix.flow_storage.pref.SharedPrefUtils

class PopularDestinationsCallback(@JvmField val surface: Surface) :
	AdobeCallback<Any> {
	override fun call(p0: Any?) {
		val popularDestinationsContent: MutableMap<Surface?, List<Proposition?>?>? =
			p0 as MutableMap<Surface?, List<Proposition?>?>?
		if (popularDestinationsContent != null) {
			val propositions: List<Proposition?>? = popularDestinationsContent.get(surface)
			if (propositions != null && propositions.isNotEmpty()) {
				val items: MutableList<PropositionItem?> = propositions.get(0)!!.getItems()
				if (items.isNotEmpty()) {
					// Every item is written to the same key, so after the loop only the last
					// item's JSON remains stored.
					for (itemData: PropositionItem? in propositions.get(0)!!.getItems()) {
						SharedPrefUtils.putPref(
							"ajo_popular_destinations_response",
							Gson().toJson(itemData!!.getItemData())
						)
					}
				}
			}
		}
	}
}
