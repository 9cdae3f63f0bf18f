package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Messaging
import com.adobe.marketing.mobile.messaging.Proposition
import com.adobe.marketing.mobile.messaging.Surface
import com.google.gson.Gson

/**
 * After a home page surface is updated, hands its first item as JSON to onResult, or
 * (false, null) when there is none.
 */
class PersonaliseSurfaceCallback(
    private val surfaces: List<Surface>,
    private val onResult: (Boolean, String?) -> Unit,
    private val surface: Surface
) : AdobeCallback<Boolean> {
    override fun call(result: Boolean?) {
        if (result != true) {
            onResult(false, null)
            return
        }
        Messaging.getPropositionsForSurfaces(surfaces, AdobeCallback<Map<Surface, List<Proposition>>> { map ->
            val item = map?.get(surface)?.firstOrNull()?.items?.firstOrNull()
            if (item != null) onResult(true, Gson().toJson(item.itemData)) else onResult(false, null)
        })
    }
}
