/*
 * Sends tag, tag-group and event changes to Airship, each handed to AirshipCodeExecutor so it runs
 * only while Airship is flying; a change made before takeoff is dropped, not queued. Single tags
 * edit the channel's tags, while booking references edit the contact's booking_ref_number tag
 * group.
 */
package com.callarix.airship.utils

import com.urbanairship.Airship
import unnamed.AudienceTagsAction
import unnamed.DeferredActionRunner
import unnamed.TrackEventAction

/**
 * Manages the tags and tag groups sent to Airship.
 */
object AirshipTagManager {

    fun setTag(tag: String) {
        // The whole edit sits inside the runnable, so Airship.channel is not touched before
        // takeoff.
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
        AirshipCodeExecutor.run(AudienceTagsAction(1))
    }

    /**
     * This and setFlightRecentSearchTagGroup both go through setTagGroup; they differ only in the
     * group the caller passes.
     */
    fun setRecentSearchTagGroup(group: String, tags: Set<String?>?) {
        setTagGroup(group, tags)
    }

    fun setFlightRecentSearchTagGroup(group: String, tags: Set<String?>?) {
        setTagGroup(group, tags)
    }

    private fun setTagGroup(group: String, tags: Set<String?>?) {
        AirshipCodeExecutor.run(DeferredActionRunner(0, tags, group))
    }
}
