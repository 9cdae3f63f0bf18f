/*
 * Bundles the agent state with the server configuration in its V4 form and a ServerConfiguration
 * held as configV3, carried together as one value.
 */
package com.dynatrace.agent.communication

import com.dynatrace.agent.communication.api.AgentState
import com.dynatrace.agent.storage.preference.ServerConfigurationV4
import com.dynatrace.android.agent.conf.ServerConfiguration

internal data class LocalServerData(
    val state: AgentState,
    val config: ServerConfigurationV4,
    val configV3: ServerConfiguration
)
