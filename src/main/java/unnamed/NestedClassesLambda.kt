/*
 * Lists a class's nested classes as KClass objects. When Kotlin metadata is present, each nested
 * name is added to the class's ClassId and loaded through the class's own loader. Otherwise the
 * list falls back to Java's declaredClasses.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.safeClassLoader
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.loadClass
import kotlin.reflect.jvm.internal.toClassId

class NestedClassesLambda(
    val data: KClassImpl<*>.Data,
    val kClassImpl: KClassImpl<*>
) : Function0<List<KClass<*>>?> {

    override fun invoke(): List<KClass<*>>? {
        val kmClass = data.kmClass
        return if (kmClass != null) {
            val classId = kmClass.name.toClassId()
            val safeClassLoader = kClassImpl.jClass.safeClassLoader
            // A name whose class fails to load is dropped, so the result can be shorter than
            // nestedClasses.
            kmClass.nestedClasses
                .map { classId.createNestedClassId(Name.identifier(it)) }
                .mapNotNull { loadClass(safeClassLoader, it)?.kotlin }
        } else {
            kClassImpl.jClass.declaredClasses
                .map { it.kotlin }
        }
    }
}
