/*
 * Handles an Adobe Edge identity map by removing every identity item in the "J2ID" namespace
 * through Identity, logging each id before its removal; an empty namespace removes nothing.
 */
package unnamed

import android.util.Log
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.edge.identity.IdentityMap
import com.callarix.block_adobe.AdobeEventHelper

class IdentityRemovalCallback : AdobeCallback<IdentityMap> {
    override fun call(value: IdentityMap) {
        AdobeEventHelper.let {
            val removedIdentities = value.getIdentityItemsForNamespace("J2ID")
            removedIdentities.forEach { item ->
                Log.d("Custom Logs", "Removal of ${item.id} started")
                Identity.removeIdentity(item, "J2ID")
            }
        }
    }

}
