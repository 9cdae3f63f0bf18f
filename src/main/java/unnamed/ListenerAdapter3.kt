/*
 * Routes three unrelated callbacks to one delegate, whose expected type depends on the interface
 * used: an IdentityExtension for events, a LinearLayoutView for window insets, and a two-argument
 * function for fragment results. Each method casts the delegate to its own type. An instance built
 * for one role therefore throws ClassCastException if it is called in another role. The event path
 * answers identity requests, handles sync events, and either appends identity URL variables to a
 * supplied URL or returns the variables alone.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionEventListener
import com.adobe.marketing.mobile.SharedStateResolution
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.services.Log
import com.adobe.marketing.mobile.util.DataReader
import com.adobe.marketing.mobile.util.StringUtils
import com.urbanairship.android.layout.view.LinearLayoutView

class ListenerAdapter3(val delegate: Any) : FragmentResultListener, ExtensionEventListener, OnApplyWindowInsetsListener {

    override fun hear(event: Event) {
        val identityExtension = this.delegate as IdentityExtension
        // A request-identity event with no data is answered at once with the value from k(),
        // before the configuration shared state is read.
        if (event.type == "com.adobe.eventType.identity"
            && event.source == "com.adobe.eventSource.requestIdentity"
            && (event.eventData == null || event.eventData.isEmpty())
        ) {
            identityExtension.h("IDENTITY_RESPONSE_CONTENT_ONE_TIME", identityExtension.k(), event)
            return
        }
        // Without a configuration shared state, the event is dropped.
        val moduleDetails = identityExtension.api.getSharedState("com.adobe.module.configuration", event, false, SharedStateResolution.LAST_SET)
            ?: return

        val identityStateHolder = IdentityStateHolder(moduleDetails.value)
        Log.trace("Identity", "IdentityExtension", "processEvent : Processing the Identity event: %s", event)
        // Sync and generic identity events only create a new shared state, when i() returns true,
        // and skip all URL handling below.
        if (DataReader.optBoolean(event.eventData, "issyncevent", false) || event.type == "com.adobe.eventType.generic.identity" || "com.adobe.eventType.generic.identity" == event.type) {
            if (identityExtension.i(event, false)) {
                identityExtension.api.createSharedState(identityExtension.k(), event)
            }
            return
        }
        if (event.eventData != null && event.eventData.containsKey("baseurl")) {
            val moduleDetails2 = identityExtension.api.getSharedState("com.adobe.module.analytics", event, false, SharedStateResolution.LAST_SET)
            val value = moduleDetails2?.value
            val optString = DataReader.optString(event.eventData, "baseurl", null)
            // A null or empty base URL is echoed back as updatedurl without any variables added.
            if (StringUtils.isNullOrEmpty(optString)) {
                val obj = HashMap<String, Any?>()
                obj["updatedurl"] = optString
                identityExtension.h("IDENTITY_APPENDED_URL", obj, event)
            } else {
                val sb = StringBuilder(optString)
                val urlVariables = identityExtension.g(identityStateHolder, value)
                if (!StringUtils.isNullOrEmpty(urlVariables.toString())) {
                    val indexOf = sb.indexOf("?")
                    val indexOf2 = sb.indexOf("#")
                    // Variables go before the fragment, or at the end when there is none.
                    val insertIndex = if (indexOf2 > 0) indexOf2 else sb.length
                    val fragmentBeforeQuery = indexOf2 > 0 && indexOf2 < indexOf
                    if (indexOf > 0 && indexOf != sb.length - 1 && !fragmentBeforeQuery) {
                        urlVariables.insert(0, "&")
                    } else if (indexOf < 0 || fragmentBeforeQuery) {
                        urlVariables.insert(0, "?")
                    }
                    sb.insert(insertIndex, urlVariables.toString())
                }
                val obj = HashMap<String, Any?>()
                obj["updatedurl"] = sb.toString()
                identityExtension.h("IDENTITY_APPENDED_URL", obj, event)
            }
        } else if (DataReader.optBoolean(event.eventData, "urlvariables", false)) {
            val moduleDetails3 = identityExtension.api.getSharedState("com.adobe.module.analytics", event, false, SharedStateResolution.LAST_SET)
            val urlVariables = identityExtension.g(identityStateHolder, moduleDetails3?.value)
            val hashMap = HashMap<String, Any?>()
            hashMap["urlvariables"] = urlVariables.toString()
            identityExtension.h("IDENTITY_URL_VARIABLES", hashMap, event)
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val linearLayoutView = this.delegate as LinearLayoutView
        // Every child receives insets with the system bars set to zero, and the same zeroed insets
        // are returned.
        val build = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.NONE).build()

        val childCount = linearLayoutView.childCount
        for (i in 0 until childCount) {
            ViewCompat.dispatchApplyWindowInsets(linearLayoutView.getChildAt(i), build)
        }
        return build
    }

    /**
     * Passes the request key and bundle to the delegate function and ignores its return value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        (this.delegate as Function2<String, Bundle, Any?>).invoke(requestKey, bundle)
    }
}
