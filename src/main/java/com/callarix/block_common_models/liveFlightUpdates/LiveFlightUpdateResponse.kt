/*
 * Models a top-level JSON array of live flight update items as a plain list.
 */
package com.callarix.block_common_models.liveFlightUpdates

class LiveFlightUpdateResponse : ArrayList<LiveFlightUpdateResponseItem>()
