/*
 * Process-wide registry that passes each touch event to every subscribed observer. Observers are
 * kept in a set, so subscribing the same one twice still delivers each event to it once.
 */
package com.dynatrace.agent.compose.userinteraction

import com.dynatrace.agent.compose.userinteraction.model.ComposeTouchEvent

internal object ComposeEventObserverHandler {
    private val touchSubscribers = mutableSetOf<ComposeEventObserver>()

    fun subscribe(observer: ComposeEventObserver) {
        touchSubscribers.add(observer)
    }

    fun unsubscribe(observer: ComposeEventObserver) {
        touchSubscribers.remove(observer)
    }

    internal fun notifyTouch(composeTouchEvent: ComposeTouchEvent) {
        // Observers are called one after another on the caller's thread, before notifyTouch
        // returns.
        touchSubscribers.forEach { it.onTouch(composeTouchEvent) }
    }
}
