/*
 * Keeps retry counts for each endpoint in memory. Each increment call stores a new RetryInfo with
 * the count raised by one, and clearing removes the entry so counting starts again at one.
 */
package com.dynatrace.agent.communication

import com.dynatrace.agent.communication.network.model.RetryInfo
import com.dynatrace.agent.storage.db.EndPointInfo

internal class RetryManager {
    private val retryInfos = mutableMapOf<EndPointInfo, RetryInfo>()

    fun get(endpoint: EndPointInfo): RetryInfo? {
        return retryInfos[endpoint]
    }

    fun getIncrementedRetryInfo(endpoint: EndPointInfo, reason: String): RetryInfo {
        // With no entry the count starts at 1, and a stored count of 2 gives 3.
        val retryCount = (retryInfos[endpoint]?.count ?: 0) + 1
        return RetryInfo(retryCount, reason).also {
            retryInfos[endpoint] = it
        }
    }

    fun clearRetryState(endpoint: EndPointInfo) {
        retryInfos.remove(endpoint)
    }
}
