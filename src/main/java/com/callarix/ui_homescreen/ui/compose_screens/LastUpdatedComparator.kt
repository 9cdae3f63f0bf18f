/*
 * Sorts live flight messages by parsing each lastUpdated string into a date.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import com.callarix.block_common_models.liveFlightUpdates.Message
import com.callarix.block_common_utils.DateUtils

import kotlin.comparisons.compareValues

// Orders messages newest first by their last-updated date.
class LastUpdatedComparator : Comparator<Message> {
    override fun compare(message1: Message, message2: Message): Int {
        // Passing message2 first reverses the natural order; compareValues ranks null lowest, so a
        // null date sorts last.
        val value1 = compareValues(
            DateUtils.parseToDate(message2.lastUpdated),
            DateUtils.parseToDate(message1.lastUpdated)
        )
        return value1
    }
}
