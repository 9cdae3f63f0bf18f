package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Messaging
import com.adobe.marketing.mobile.messaging.Proposition
import com.adobe.marketing.mobile.messaging.Surface
import com.google.gson.Gson
import com.callarix.flow_storage.pref.SharedPrefUtils

/**
 * After the inbox banner surface is updated, stores its first item as JSON under
 * "ajo_inbox_offer_banner_response" and reports whether there was one.
 */
class InboxOfferBannerCallback(
    private val surfaces: List<Surface>,
    private val onResult: (Boolean) -> Unit,
    private val surface: Surface
) : AdobeCallback<Boolean> {
    override fun call(result: Boolean?) {
        if (result != true) {
            onResult(false)
            return
        }
        Messaging.getPropositionsForSurfaces(surfaces, AdobeCallback<Map<Surface, List<Proposition>>> { map ->
            val item = map?.get(surface)?.firstOrNull()?.items?.firstOrNull()
            if (item != null) {
                SharedPrefUtils.putPref("ajo_inbox_offer_banner_response", Gson().toJson(item.itemData))
            }
            onResult(item != null)
        })
    }
}
