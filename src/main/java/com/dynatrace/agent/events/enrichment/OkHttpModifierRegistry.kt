/*
 * Keeps a process-wide set of OkHttp event modifiers and runs them over a finished or failed call
 * to collect extra attributes into a WebContext. Both modifyEvent overloads return null when
 * nothing is registered. Otherwise they pass onResponse or onError to buildWebContext, which runs
 * the modifiers in queue order and merges their results.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.api.OkHttpEventModifier
import com.dynatrace.android.agent.util.Utility
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

internal object OkHttpModifierRegistry {
    /**
     * ConcurrentLinkedQueue allows registering while another thread iterates; iteration is weakly
     * consistent, so a modifier added mid-loop may or may not run.
     */
    private val modifiers = ConcurrentLinkedQueue<OkHttpEventModifier>()

    fun registerModifier(modifier: OkHttpEventModifier) {
        modifiers.add(modifier)
    }

    internal fun clearModifiers() {
        modifiers.clear()
    }

    fun unregisterModifier(modifier: OkHttpEventModifier) {
        // Removes only one matching entry, while add accepts duplicates.
        modifiers.remove(modifier)
    }

    fun modifyEvent(request: Request, response: Response): WebContext? {
        if (modifiers.isEmpty()) {
            return null
        }
        return buildWebContext { modifier ->
            modifier.onResponse(request, response)
        }
    }

    fun modifyEvent(request: Request, exception: Throwable): WebContext? {
        if (modifiers.isEmpty()) {
            return null
        }
        return buildWebContext { modifier ->
            modifier.onError(request, exception)
        }
    }

    // A modifier returning null drops the event; the context then carries no attributes.
    private fun buildWebContext(callback: (OkHttpEventModifier) -> JSONObject?): WebContext {
        val attributes = JSONObject()
        var callbackException = false
        for (modifier in modifiers) {
            try {
                val result = callback(modifier)
                if (result == null) {
                    Utility.devLog(
                        "dtxEnrichment",
                        "Explicitly dropping the event in modifier ${modifier.javaClass.name}"
                    )
                    // The returned exception flag covers only modifiers that ran before the drop.
                    return WebContext(null, callbackException)
                }
                attributes.putAllAttributesOf(result)
            } catch (e: Exception) {
                Utility.devLog(
                    "dtxEnrichment",
                    "OkHttp callback listener ${modifier.javaClass.name} threw an exception ${e.javaClass.name}"
                )
                // The failing modifier adds nothing, but the loop continues with the remaining
                // modifiers.
                callbackException = true
            }
        }
        return WebContext(attributes, callbackException)
    }
}
