/*
 * Receives Adobe proposition results, stores the offer banner items found for this callback's
 * surface, and reports through onResult whether any item was found.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.messaging.Proposition
import com.adobe.marketing.mobile.messaging.Surface
import com.google.gson.Gson
import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.flow_storage.pref.SharedPrefUtils

class OfferBannerCallback(
    private val onResult: (Boolean) -> Unit,
    private val surface: Surface
) : AdobeCallback<Map<Surface, List<Proposition>>> {
    override fun call(surfaceList: Map<Surface, List<Proposition>>?) {
        val list = surfaceList?.get(surface)
        if (!list.isNullOrEmpty()) {
            // Only the first proposition is read
            if (list[0].items.isNotEmpty()) {
                // Each item overwrites the same preference key and wrapper field, so only the last
                // item of the first proposition remains stored.
                for (i in list[0].items) {
                    val data = Gson().toJson(i.itemData)
                    SharedPrefUtils.putPref("ajo_inbox_offer_banner_response", data)
                    AdobeMboxWrapper.inboxOfferBannerItem = i
                }
                onResult.invoke(true)
                return
            }
        }
        // This is reached on a null map, a missing surface, an empty list, or a first proposition
        // without items.
        onResult.invoke(false)
    }
}
