/*
 * Computes a value on first access under a lock and caches it. It uses double-checked locking on a
 * volatile field, with UNINITIALIZED_VALUE marking the empty state.
 */
package unnamed

import java.io.Serializable
import kotlin.InitializedLazyImpl
import kotlin.Lazy
import kotlin.UNINITIALIZED_VALUE

class SynchronizedLazy<T>(initializer: () -> T, lock: Any? = null) :
    Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE

    /**
     * With no lock given, the instance itself is the monitor.
     */
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }
            return synchronized(lock) {
                // Re-reading inside the lock lets a thread that lost the race return the value
                // another thread just stored, so a successful initializer runs only once; if it
                // throws, nothing is stored and the next access runs it again.
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST")
                    _v2 as T
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // The initializer is dropped after its value is stored, which frees whatever
                    // it captured.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serialization writes an already initialized lazy, so reading value here forces the
     * computation first.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
