package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Messaging
import com.adobe.marketing.mobile.messaging.Surface

/**
 * After a home page surface is updated, reads its propositions through PropositionItemsCallback,
 * which hands each item as JSON to onResult, or (false, null). A failed update reports the same.
 */
class PersonaliseSurfaceCallback(
    private val surfaces: List<Surface>,
    private val onResult: (Boolean, String?) -> Unit,
    private val surface: Surface
) : AdobeCallback<Boolean> {
    override fun call(result: Boolean?) {
        if (result == true) {
            Messaging.getPropositionsForSurfaces(surfaces, PropositionItemsCallback(onResult, surface))
        } else {
            onResult(false, null)
        }
    }
}
