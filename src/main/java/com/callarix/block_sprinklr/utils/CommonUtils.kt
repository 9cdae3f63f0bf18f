package com.callarix.block_sprinklr.utils

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object CommonUtils {
    /** A transcript time stamp (ISO instant) as local "HH:mm"; null when it does not parse. */
    fun formatTime(timeStamp: String): String? = try {
        DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault()).format(Instant.parse(timeStamp))
    } catch (e: Exception) {
        null
    }
}
