/*
 * Presents an enum's constants as a read-only list backed by the given array, and suppresses
 * visibility checks so it can implement the library's internal entries type and build its
 * serialization proxy. Reads go straight to the array, and lookups use each constant's ordinal
 * instead of scanning.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "SEALED_INHERITOR_IN_DIFFERENT_MODULE",
    "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE"
)

package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import kotlin.collections.AbstractList

@SinceKotlin("1.8")
class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) : kotlin.enums.EnumEntries<T>, AbstractList<T>(), Serializable {

    override val size: Int get() = entries.size
    override fun get(index: Int): T {
        // An index outside 0 until size throws here instead of reaching the array.
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    // An enum constant is only present at the position of its own ordinal
    override fun indexOf(element: T): Int = if (element.ordinal in entries.indices && entries[element.ordinal] == element)
        /**
         * For example, a constant with ordinal 2 gives 2 only when entries[2] is that same
         * constant, and -1 otherwise.
         */
        element.ordinal else -1
    /**
     * Each constant can only sit at its ordinal, so the last index equals the first.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
    override fun contains(element: T): Boolean = indexOf(element) >= 0

    // Serialization goes through the proxy instead of this list
    private fun writeReplace(): Any = kotlin.enums.EnumEntriesSerializationProxy(entries)

    /**
     * A stream that holds this list directly is rejected, so the list can come back only through
     * the proxy.
     */
    private fun readObject(stream: ObjectInputStream): Unit = throw InvalidObjectException("Deserialization is supported via proxy only")
}
