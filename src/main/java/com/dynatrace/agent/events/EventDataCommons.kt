/*
 * Defines shared message text stating that an event property keyed by null is ignored.
 */
package com.dynatrace.agent.events

const val NULL_NOT_ALLOWED_MESSAGE = "Event property with key 'null' is not allowed and thus ignored"
