package com.callarix.airship.utils

import com.urbanairship.Airship
import unnamed.TrackEventAction

/**
 * Manages the tags and tag groups sent to Airship.
 */
object AirshipTagManager {

    fun setTag(tag: String) {
        AirshipCodeExecutor.run(Runnable { Airship.channel.editTags().addTag(tag).apply() })
    }

    fun removeTag(tag: String) {
        AirshipCodeExecutor.run(Runnable { Airship.channel.editTags().removeTag(tag).apply() })
    }

    fun setBookingRefTagGroup(bookingRefs: Set<String>) {
        AirshipCodeExecutor.run(Runnable {
            Airship.getContact().editTagGroups().addTags("booking_ref_number", bookingRefs).apply()
        })
    }

    fun removeBookingRefTagGroup(bookingRefs: Set<String>) {
        AirshipCodeExecutor.run(Runnable {
            Airship.getContact().editTagGroups().removeTags("booking_ref_number", bookingRefs).apply()
        })
    }

    fun setCustomEvent(eventName: String) {
        AirshipCodeExecutor.run(TrackEventAction(eventName, 0))
    }

    fun removeInspirationalSearchLastSearchTag() {
        AirshipCodeExecutor.run(Runnable {
            Airship.channel.editTagGroups()
                .setTags("inspirational_search_last_search_region", HashSet())
                .setTags("inspirational_search_last_search_resorts", HashSet())
                .setTags("inspirational_search_last_search_area", HashSet())
                .apply()
        })
    }

    fun setRecentSearchTagGroup(group: String, tags: Set<String?>?) {
        setTagGroup(group, tags)
    }

    fun setFlightRecentSearchTagGroup(group: String, tags: Set<String?>?) {
        setTagGroup(group, tags)
    }

    private fun setTagGroup(group: String, tags: Set<String?>?) {
        // Null entries and a null set are dropped, so the group is always set, possibly empty.
        val tagSet: Set<String> = tags?.filterNotNull()?.toSet() ?: emptySet()
        AirshipCodeExecutor.run(Runnable { Airship.channel.editTagGroups().setTags(group, tagSet).apply() })
    }
}
