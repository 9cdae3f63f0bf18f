package com.callarix.block_firebase_analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.block_context_provider.ContextProvider

class FirebaseAnalyticsHelper {

    companion object {
        /**
         * Companion state, shared by every instance.
         */
        val eventUTMData = hashMapOf<String, Any>()
        var oldPageRef: String = ""
    }

    /**
     * Null when no context is available; resolved once per instance at construction.
     */
    val firebaseAnalytics: FirebaseAnalytics? =
        ContextProvider.provideContext()?.let { FirebaseAnalytics.getInstance(it) }
}
