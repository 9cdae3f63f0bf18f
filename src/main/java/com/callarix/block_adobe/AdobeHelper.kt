/*
 * Wraps Adobe Experience Platform mobile SDK calls behind a consent flag that SharedPrefUtils
 * stores under "airship_adobe_given" (false when unset). Extension registration, lifecycle start
 * and pause, identity reset and push token registration run only while that flag is true. When the
 * flag is false, the push identifier is cleared instead of set. initAdobeExtensions also requires
 * the device user to be unlocked, and it applies the app configuration only after extension
 * registration finishes. updateUserConsent does not read or write the stored flag: it sets the SDK
 * privacy status and sends an Edge consent update.
 */
package com.callarix.block_adobe

import android.app.Application

import androidx.core.os.UserManagerCompat

import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.Messaging
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.adobe.marketing.mobile.edge.consent.Consent
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.optimize.Optimize
import com.callarix.flow_storage.pref.SharedPrefUtils

object AdobeHelper {

    fun setPushIdentifier(token: String?){
        if (SharedPrefUtils.getPref("airship_adobe_given",false)){
            MobileCore.setPushIdentifier(token)
        }else{
            // Passing null removes any push token already registered, so a token set while consent
            // was given is not kept after it is withdrawn.
            MobileCore.setPushIdentifier(null)
        }
    }

    fun pauseLifeCycle(){
        if (SharedPrefUtils.getPref("airship_adobe_given",false)){
            MobileCore.lifecyclePause()
        }

    }

    fun startLifeCycle(){
        if (SharedPrefUtils.getPref("airship_adobe_given",false)){
            MobileCore.lifecycleStart(null)
        }

    }

    fun resetECID(){
        if (SharedPrefUtils.getPref("airship_adobe_given",false)){
            MobileCore.resetIdentities()
        }

    }

    /**
     * The ID reaches the caller only through onSuccess, when the SDK invokes the callback; the
     * returned string is always empty.
     */
    fun getECID(onSuccess: (String)->Unit): String{
        val listener = object : com.adobe.marketing.mobile.AdobeCallback<String>{
            override fun call(p0: String?) {
                onSuccess(p0!!)
            }
        }
        Identity.getExperienceCloudId(listener)
        return ""
    }

    fun initAdobeExtensions(jet2Application: Application){
        // Registration is skipped before the user unlocks the device, for example in direct boot,
        // so no extension starts on a locked profile.
        if (SharedPrefUtils.getPref("airship_adobe_given",false) && UserManagerCompat.isUserUnlocked(jet2Application)){
            MobileCore.setApplication(jet2Application)
            MobileCore.setLogLevel(LoggingMode.ERROR)
            MobileCore.registerExtensions(
                listOf(
                    Analytics.EXTENSION,
                    Consent.EXTENSION,
                    Assurance.EXTENSION,
                    Identity.EXTENSION,
                    Edge.EXTENSION,
                    UserProfile.EXTENSION,
                    Lifecycle.EXTENSION,
                    Signal.EXTENSION,
                    Messaging.EXTENSION,
                    Optimize.EXTENSION,
                ), object : com.adobe.marketing.mobile.AdobeCallback<Any> {
                    override fun call(p0: Any?) {
                        // The configuration runs inside the registration callback, so it is
                        // applied only after all listed extensions have registered.
                        MobileCore.configureWithAppID("YOUR_ADOBE_APP_ID")
                    }
                })
        }
    }

    fun getAdobeUrlVariablesAndLoadURL(code: (String)->Unit){
        val listener = object : com.adobe.marketing.mobile.AdobeCallback<String> {
            override fun call(p0: String?) {
                // A null result becomes an empty string, so code always receives a non-null value.
                code(p0 ?: "")
            }
        }
        Identity.getUrlVariables(listener)
    }

    fun updateUserConsent(isConsentGiven: Boolean) {
        // For isConsentGiven = true, the payload sent is {"consents": {"collect": {"val": "y"}}};
        // for false, "val" is "n".
        val consentData: MutableMap<String, Any> = HashMap()

        // Determine the consent value
        val consent = object : HashMap<String, String>() {}
        if (isConsentGiven) {
            consent["val"] = "y"
            // The core privacy status is set here, alongside the consent payload that
            // Consent.update sends below.
            MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_IN)
        } else {
            consent["val"] = "n"
            MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_OUT)
        }

        // Add collect to consentData object
        consentData["collect"] = consent

        // Add consents object to consentData
        val eventData: MutableMap<String, Any> = HashMap()
        eventData["consents"] = consentData

        // Update consent
        Consent.update(eventData)
    }

}
