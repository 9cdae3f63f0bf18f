/*
 * Builds user interaction handlers from shared dependencies by mapping each handler type to a
 * provider; only TOUCH has a provider.
 */
package com.dynatrace.agent.userinteraction.handler

import com.dynatrace.agent.storage.preference.ServerConfigurationDataSource
import com.dynatrace.agent.userinteraction.model.TouchUserInteractionGenerator
import com.dynatrace.agent.userinteraction.util.UserInteractionLogger
import com.dynatrace.agent.userinteraction.util.UserInteractionTracker
import kotlinx.coroutines.CoroutineScope

internal class UserInteractionHandlerFactoryImpl(
    private val coroutineScope: CoroutineScope,
    private val logger: UserInteractionLogger,
    private val tracker: UserInteractionTracker,
    private val generator: TouchUserInteractionGenerator,
    private val serverConfigDataSource: ServerConfigurationDataSource,
) : UserInteractionHandlerFactory {
    /**
     * The handler is created on the first request and then reused, so every create(TOUCH) call
     * returns the same handler and shares its pending touch state.
     */
    private val touchHandler by lazy {
        TouchUserInteractionHandler(
            coroutineScope,
            logger,
            tracker,
            generator,
            serverConfigDataSource,
        )
    }

    /**
     * Providers are lambdas, so the lazy handler is not built until create is called.
     */
    private val handlerProviders: Map<UserInteractionHandler.Type, () -> UserInteractionHandler> =
        mapOf(UserInteractionHandler.Type.TOUCH to { touchHandler })

    /**
     * A type without a provider throws IllegalArgumentException instead of returning null.
     */
    override fun create(handlerType: UserInteractionHandler.Type): UserInteractionHandler =
        handlerProviders[handlerType]?.invoke()
            ?: throw IllegalArgumentException("Unknown handler type: $handlerType")
}
