package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Messaging
import com.adobe.marketing.mobile.messaging.Surface

/**
 * After the inbox banner surface is updated, reads its propositions through OfferBannerCallback,
 * which stores the banner and reports whether there was one. A failed update reports false.
 */
class InboxOfferBannerCallback(
    private val surfaces: List<Surface>,
    private val onResult: (Boolean) -> Unit,
    private val surface: Surface
) : AdobeCallback<Boolean> {
    override fun call(result: Boolean?) {
        if (result == true) {
            Messaging.getPropositionsForSurfaces(surfaces, OfferBannerCallback(onResult, surface))
        } else {
            onResult(false)
        }
    }
}
