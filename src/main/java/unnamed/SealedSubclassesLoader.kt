/*
 * Computes a class's sealed subclasses. It prefers the class's Kotlin metadata and falls back to
 * the JVM's sealed-class data for Java classes.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.loadKClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java16SealedRecordLoader
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.getSafeClassLoader

/**
 * Lists the sealed subclasses of a class, from its Kotlin metadata or else from the Java permitted subclasses.
 */
class SealedSubclassesLoader(private val classData: KClassImpl<*>.Data, private val kClassImpl: KClassImpl<*>) : Function0<List<KClass<*>>> {
    override fun invoke(): List<KClass<*>> {
        val safeClassLoader = getSafeClassLoader(kClassImpl.jClass)
        val kmClass = classData.kmClass
        if (kmClass != null) {
            // Each subclass is resolved through the safe class loader of the inspected class, and
            // mapNotNull drops any that come back null.
            return kmClass.sealedSubclasses.mapNotNull { loadKClass(
                    safeClassLoader,
                    it)
            }
        }
        // Only an explicit true counts. A null answer, a class that is sealed in neither source,
        // or a null permitted list all give an empty list.
        if (Java16SealedRecordLoader.loadIsSealed(kClassImpl.jClass) == true) {
            val identity = Java16SealedRecordLoader.loadGetPermittedSubclasses(kClassImpl.jClass)
            return (identity?.map { it.kotlin }) ?: emptyList()
        }
        return emptyList()
    }
}
