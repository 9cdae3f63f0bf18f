// Stand-in for the Airship SDK (com.urbanairship.Airship): the flying flag and the channel, called members only.
package com.urbanairship

import com.urbanairship.channel.AirshipChannel
import com.urbanairship.contacts.Contact

object Airship {
    /** Set once the SDK has taken off; the stand-in starts grounded like the real SDK before takeOff. */
    @JvmStatic
    var isFlying: Boolean = false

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
}
