/*
 * Turns one DispatchableData batch into a DataRequest for the network layer. The records go
 * through DbRecordsToRequestBodyMapper to form the body, and the priority flag becomes
 * isForcePolling. The retry count is read from RetryManager for the batch's endpoint when the
 * request is built.
 */
package com.dynatrace.agent.communication.preprocessing

import com.dynatrace.agent.communication.LocalServerData
import com.dynatrace.agent.communication.RetryManager
import com.dynatrace.agent.communication.mapper.DbRecordsToRequestBodyMapper
import com.dynatrace.agent.communication.network.datasource.DataRequest

/**
 * Converts the [DispatchableData] to a [DataRequest] by using the [DbRecordsToRequestBodyMapper] and the [RetryManager]
 */
internal class ToDataRequestMapper(
    private val requestBodyMapper: DbRecordsToRequestBodyMapper,
    private val retryManager: RetryManager,
) {
    /**
     * A null serverId is passed on as lastServerId unchanged.
     */
    fun from(dispatchableData: DispatchableData, serverData: LocalServerData, serverId: Int?) = DataRequest(
        endPointInfo = dispatchableData.endPoint,
        requestBody = requestBodyMapper.map(dispatchableData.data),
        isForcePolling = dispatchableData.isPriorityData,
        serverData = serverData,
        currentRetryCount = retryManager.get(dispatchableData.endPoint),
        lastServerId = serverId,
    )
}
