/*
 * Ignores the name; each call returns the registry's b.getAndIncrement().
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.util.TypeRegistry

internal class TypeIdGenerator(
    private val typeRegistry: TypeRegistry
) : (String) -> Int {
    override fun invoke(regularFqName: String): Int = typeRegistry.b.getAndIncrement()
}
