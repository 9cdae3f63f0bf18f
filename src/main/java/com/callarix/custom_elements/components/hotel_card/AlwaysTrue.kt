/*
 * Zero-argument function object that returns true on every invocation.
 */
package com.callarix.custom_elements.components.hotel_card

class AlwaysTrue : () -> Any {
    override fun invoke(): Any {
        return true
    }

    companion object {
        val Instance = AlwaysTrue()
    }
}
