package com.callarix.appsflyer

import com.appsflyer.AppsFlyerLib
import com.callarix.block_context_provider.ContextProvider

/**
 * Sends the app's in-app events to AppsFlyer. Nothing is sent before the application context is
 * set; a stopped SDK drops the event itself.
 */
object AppsFlyerEventHelper {

    fun sendAppsFlyerEvent(eventName: String, eventMap: Map<String, Any?>) {
        val context = ContextProvider.provideContext() ?: return
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventMap)
    }

    /**
     * Links the Firebase ids to the AppsFlyer install, sent with every later AppsFlyer request.
     */
    fun sendAppInstanceIdToAppsFlyer(appInstanceId: String, sessionId: String) {
        AppsFlyerLib.getInstance().setAdditionalData(
            hashMapOf<String, Any>("app_instance_id" to appInstanceId, "firebase_session_id" to sessionId)
        )
    }
}
