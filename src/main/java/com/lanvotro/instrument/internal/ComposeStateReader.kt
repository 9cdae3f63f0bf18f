/*
 * Reads Compose runtime internals by reflection: the slot table of a Composition and the values
 * held by a SaveableStateRegistry's providers. The private matcher objects and reference classes
 * wrap the type checks and the two provider readers as function values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvotro.instrument.internal

import androidx.compose.runtime.Composition
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry

object ComposeStateReader {

    @JvmStatic
    fun Composition.getSlotTable(): SlotTable? = ReflectionUtil.getField(this, "slotTable") as? SlotTable

    /**
     * Returns the values of the registry's delegate provider map, or null when that map is not a
     * LinkedHashMap.
     */
    private fun getValueProviders(registry: SaveableStateRegistry): Collection<Any?>? =
        (ReflectionUtil.getField(registry, "\$\$delegate_0", "valueProviders") as? LinkedHashMap<*, *>)?.values

    private fun getValueFromProvider(provider: Any?): Any? {
        // When the provider's direct value is null, the value of its captured $valueState State is
        // returned instead, and that may itself be null.
        val providerValue = ReflectionUtil.getField(provider, "this\$0", "value")
        if (providerValue == null) {
            (ReflectionUtil.getField(provider, "\$valueState") as? State<*>)?.value.let {
                return it
            }
        }

        return (providerValue)
    }

    private object SaveableStateRegistryMatcher : (Any?) -> Boolean {
        override fun invoke(p1: Any?): Boolean = p1 is SaveableStateRegistry
    }

    private object ListMatcher : (Any?) -> Boolean {
        override fun invoke(p1: Any?): Boolean = p1 is List<*>
    }

    private class ValueProvidersReference(private val stateReader: ComposeStateReader) : (SaveableStateRegistry) -> Collection<Any?>? {
        override fun invoke(p1: SaveableStateRegistry): Collection<Any?>? = stateReader.getValueProviders(p1)
    }

    private class ValueFromProviderReference(private val stateReader: ComposeStateReader) : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = stateReader.getValueFromProvider(p1)
    }
}
