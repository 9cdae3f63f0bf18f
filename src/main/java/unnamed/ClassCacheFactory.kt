/*
 * Returns a new empty concurrent map on every call and ignores the class argument.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

object ClassCacheFactory : (Class<*>) -> ConcurrentHashMap<Any, Any> {
    override fun invoke(jClass: Class<*>): ConcurrentHashMap<Any, Any> = ConcurrentHashMap<Any, Any>()
}
