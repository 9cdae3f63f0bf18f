/*
 * Supplies a UserInteractionHandler for a given handler type.
 */
package com.dynatrace.agent.userinteraction.handler

internal interface UserInteractionHandlerFactory {
    fun create(handlerType: UserInteractionHandler.Type): UserInteractionHandler
}
