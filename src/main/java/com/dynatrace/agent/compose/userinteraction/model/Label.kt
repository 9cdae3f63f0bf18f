/*
 * Holds a label string together with an Origin tag: TEXT, MASKED or COMPONENT.
 */
package com.dynatrace.agent.compose.userinteraction.model

data class Label(val value: String, val origin: Origin) {
    @Suppress("unused", "detekt:EnumNaming")
    enum class Origin {
        TEXT,
        MASKED,
        COMPONENT,
    }
}
