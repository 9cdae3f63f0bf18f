/*
 * Mutable transfer status holder that defaults to an empty string, not null.
 */
package com.callarix.block_common_models.livetransfer

data class LiveTransferAnalyticsData (
    var transferStatus: String? = ""
)
