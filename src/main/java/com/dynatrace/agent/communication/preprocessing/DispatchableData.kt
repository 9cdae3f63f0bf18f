package com.dynatrace.agent.communication.preprocessing

import com.dynatrace.agent.storage.db.EndPointInfo
import com.dynatrace.agent.storage.db.EventRecord

/**
 * A batch of data that is sent together to the server. Contains multiple [EventRecord]s.
 */
data class DispatchableData(
    /**
     * The [EndPointInfo] that the data is dispatched to.
     */
    val endPoint: EndPointInfo,
    /**
     * The data that is sent to the server. It contains multiple [EventRecord]s without any changes to them.
     */
    val data: List<EventRecord>,
    /**
     * If this is set to true, it indicates that the data has high priority.
     */
    val isPriorityData: Boolean,
)
