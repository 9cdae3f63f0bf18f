/*
 * Sends identity and screen-view data to Adobe through the Edge and Identity extensions, with
 * every input read from SharedPrefUtils. createIdentityMap registers the stored account id only
 * when the logged-in flag is set. sendScreenEvent sends nothing unless the consent flag is true,
 * and sendPageVisitEvents feeds it the stored page name.
 */
package com.callarix.block_adobe

import android.util.Log
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.edge.identity.AuthenticatedState
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.edge.identity.IdentityItem
import com.adobe.marketing.mobile.edge.identity.IdentityMap
import com.callarix.flow_storage.pref.SharedPrefUtils
import unnamed.IdentityRemovalCallback

object AdobeEventHelper {
    fun createIdentityMap() {
        val userId = SharedPrefUtils.getPref("my_jet2_user_account_id", "").toString()
        // The final false marks the item as not primary.
        val item = IdentityItem(userId, AuthenticatedState.AUTHENTICATED, false)
        val identityMap = IdentityMap()

        if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
            identityMap.addItem(item, AdobeEventConstants.ADOBE_JET2_ID)
            Identity.updateIdentities(identityMap)
        } else {
            // When logged out, no identity is added; the current identities go to
            // IdentityRemovalCallback.
            Identity.getIdentities(IdentityRemovalCallback())
        }
    }

    /**
     * Written from the flight search panel's call (made on resume, after it stores current_page_name): the page
     * being visited goes out as a screen view.
     */
    fun sendPageVisitEvents() {
        sendScreenEvent(SharedPrefUtils.getPref("current_page_name", "").toString())
    }

    fun sendScreenEvent(screenName: String) {
        if (SharedPrefUtils.getPref("airship_adobe_given", false)) {
            val xdmData: MutableMap<String, Any> = HashMap()

            // The resulting XDM is eventType "application.screenView" and environment
            // {viewedScreen: screenName}.
            val data: MutableMap<String, String> = LinkedHashMap()
            data[AdobeEventConstants.ADOBE_VIEW_SCREEN] = screenName
            xdmData[AdobeEventConstants.ADOBE_EVENT_TYPE] = AdobeEventConstants.ADOBE_SCREEN_VIEW_EVENT
            xdmData[AdobeEventConstants.ADOBE_TENANT_ID] = data

            val screenViewEvent =
                ExperienceEvent.Builder()
                    .setXdmSchema(xdmData)
                    .build()
            // A null response callback means any Edge response is ignored here.
            Edge.sendEvent(screenViewEvent, null)
            Log.i("ADOBE_EVENT", screenViewEvent.toString())
        }
    }
}
