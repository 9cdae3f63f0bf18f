package com.dynatrace.agent.events

import org.json.JSONObject

/**
 * @property agentProperties Properties added by the agent for the given event.
 * @property customProperties Custom properties held by the event.
 */
internal data class EventContent(
    val customProperties: JSONObject,
    val agentProperties: JSONObject,
)
