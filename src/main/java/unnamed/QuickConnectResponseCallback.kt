/*
 * Receives the response of a quick-connect request. On success it asks the manager to check device
 * status for the same org and client ids. On failure it passes the error to c, cast as a
 * connection error, and then calls a. Any other object is ignored.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.assurance.internal.AssuranceConstants
import com.adobe.marketing.mobile.assurance.internal.QuickConnectManager
import com.adobe.marketing.mobile.assurance.internal.Response

internal class QuickConnectResponseCallback internal constructor(
    private val quickConnectManager: QuickConnectManager,
    private val orgId: String,
    private val clientId: String
) : AdobeCallback<Any?> {
    override fun call(o: Any?) {
        if (o is Response.Success) {
            quickConnectManager.checkDeviceStatus(orgId, clientId)
        } else if (o is Response.Failure) {
            // The cast throws if the failure carries any other error type.
            quickConnectManager.c.onError(o.error as AssuranceConstants.AssuranceConnectionError)
            quickConnectManager.a()
        }
    }
}
