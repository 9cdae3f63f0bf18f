/*
 * Per-class cache that creates a new CachedValueHolder for each Class when that class is first
 * requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.SuppressAnimalSniffer

@SuppressAnimalSniffer
public class TypeValueCache<T : Any> : ClassValue<CachedValueHolder<T>>() {
   override fun computeValue(type: Class<*>): CachedValueHolder<T> {
      return CachedValueHolder()
   }
}
