/*
 * Adobe callback for a boolean result. On true, it requests propositions for the given surfaces
 * and passes a PopularDestinationsCallback for one surface. On false, or if the request throws, it
 * logs the problem and writes a failure status into the shared reference.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Messaging
import com.adobe.marketing.mobile.messaging.Surface
import com.callarix.block_adobe.AdobeResponseStatus
import com.callarix.block_logger.Jet2Log

import kotlin.jvm.internal.Ref

class PropositionsCallback(
    private val surfaces: List<Surface>,
    private val statusRef: Ref.ObjectRef<AdobeResponseStatus>,
    private val surface: Surface
) : AdobeCallback<Boolean> {

    override fun call(result: Boolean) {
        val isSuccess = result
        if (isSuccess) {
            try {
                Messaging.getPropositionsForSurfaces(surfaces, PopularDestinationsCallback(surface))
            } catch (ex: Exception) {
                Jet2Log.Log.e("ADOBE", "requestAJO: Error ${ex.localizedMessage}")
                // An exception from the request is recorded as invalid data, so it stays distinct
                // from a false result.
                statusRef.element = AdobeResponseStatus.INVALID_DATA
            }
        } else {
            Jet2Log.Log.e("ADOBE", "requestAJO: failed")
            statusRef.element = AdobeResponseStatus.RESPONSE_IS_NOT_RECEIVED
        }
    }
}
