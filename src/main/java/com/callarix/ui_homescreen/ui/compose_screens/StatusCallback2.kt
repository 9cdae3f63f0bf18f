/*
 * Adapts a status callback into a no-argument function that passes the item's status, or null when
 * the item is null.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem

internal class StatusCallback2(private val callback: (status: String?) -> Unit,val item:LiveFlightUpdateResponseItem?) :
    Function0<Unit> {
    override fun invoke() {
        callback(item?.status)
    }
}
