/*
 * Pairs whether a connection exists with the kind of network.
 */
package com.dynatrace.agent.common.connectivity

data class NetworkState(val isConnected: Boolean, val networkType: NetworkType)
