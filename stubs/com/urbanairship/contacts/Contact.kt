// Stand-in for the Airship SDK's contact: its tag groups kept on the device, called members only.
package com.urbanairship.contacts

import com.urbanairship.channel.TagGroupsEditor

class Contact {
    val tagGroups: MutableMap<String, MutableSet<String>> = LinkedHashMap()
    fun editTagGroups(): TagGroupsEditor = TagGroupsEditor(tagGroups)

    /** The named user this device's contact is tied to. */
    var namedUserId: String? = null
        private set
    fun identify(namedUserId: String) { this.namedUserId = namedUserId }
}
