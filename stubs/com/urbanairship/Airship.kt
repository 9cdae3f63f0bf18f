// Stand-in for the Airship SDK (com.urbanairship.Airship): the flying flag, take-off, the channel, push, the deep-link
// listener and the privacy manager, called members only.
package com.urbanairship

import com.urbanairship.channel.AirshipChannel
import com.urbanairship.contacts.Contact

object Airship {
    /** Set once the SDK has taken off; the stand-in starts grounded like the real SDK before takeOff. */
    @JvmStatic
    var isFlying: Boolean = false

    /** The SDK's own form of the flag (a static method), as the consent banner calls it. */
    @JvmStatic
    @JvmName("isFlyingNow")
    fun isFlying(): Boolean = isFlying

    @get:JvmName("channel")
    val channel: AirshipChannel = AirshipChannel()

    @JvmStatic
    fun getChannel(): AirshipChannel = channel

    /** The application that took off; the stand-in keeps none until one is set. */
    @JvmStatic
    var application: android.app.Application? = null

    @JvmStatic
    val analytics: com.urbanairship.analytics.Analytics = com.urbanairship.analytics.Analytics()

    @get:JvmName("contact")
    val contact: Contact = Contact()

    @JvmStatic
    fun getContact(): Contact = contact

    private val urlAllowList = UrlAllowList()

    @JvmStatic
    fun getUrlAllowList(): UrlAllowList = urlAllowList

    fun interface OnReadyCallback {
        fun onAirshipReady(airship: Airship)
    }

    /** Takes off at once (the SDK does so in the background) and then calls the ready callback. */
    @JvmStatic
    fun takeOff(application: android.app.Application, callback: OnReadyCallback) {
        this.application = application
        isFlying = true
        callback.onAirshipReady(this)
    }

    private val push = com.urbanairship.push.PushManager()

    @JvmStatic
    fun getPush(): com.urbanairship.push.PushManager = push

    private var deepLink: com.urbanairship.actions.DeepLinkListener? = null

    @JvmStatic
    fun setDeepLinkListener(listener: com.urbanairship.actions.DeepLinkListener?) {
        deepLink = listener
    }

    @JvmStatic
    fun getDeepLinkListener(): com.urbanairship.actions.DeepLinkListener? = deepLink

    /** A link that is not the SDK's own goes to the app's deep-link listener, as the SDK hands it on. */
    @JvmStatic
    fun deepLink(deepLink: String): Boolean = this.deepLink?.onDeepLink(deepLink) ?: false

    @JvmStatic
    val privacyManager: PrivacyManager = PrivacyManager()
}

/** Keeps the enabled privacy features; all are enabled by default, as in the SDK's default config. */
class PrivacyManager {
    enum class Feature { MESSAGE_CENTER, PUSH, ANALYTICS, TAGS_AND_ATTRIBUTES, CONTACTS, IN_APP_AUTOMATION, FEATURE_FLAGS }

    val enabledFeatures: MutableSet<Feature> = Feature.values().toMutableSet()

    fun enable(vararg features: Feature) {
        enabledFeatures.addAll(features)
    }

    fun isEnabled(feature: Feature): Boolean = feature in enabledFeatures
}
