/*
 * Identifies a view instance by id, with optional name and detected name.
 */
package com.dynatrace.agent.view

internal data class ViewContext(
    val id: String,
    val name: String? = null,
    val detectedName: String? = null
)
