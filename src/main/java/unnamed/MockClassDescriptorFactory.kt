/*
 * Creates placeholder descriptors for unresolved classes, placing each under its outer class or,
 * when it is top-level, under its package fragment.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses

class MockClassDescriptorFactory(private val notFoundClasses: NotFoundClasses) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        val (classId, typeParametersCount) = value as NotFoundClasses.ClassRequest

        if (classId.isLocal) throw UnsupportedOperationException("Unresolved local class: $classId")

        // typeParametersCount lists the innermost class first. For Outer.Inner with [1, 2], Outer
        // is looked up with [2] and Inner gets 1, or 0 when the list is empty. A class with no
        // outer id goes in its package fragment.
        val container: ClassOrPackageFragmentDescriptor = classId.outerClassId?.let {     notFoundClasses.getClass(it, typeParametersCount.drop(1)) } ?:  notFoundClasses.packageFragments.invoke(classId.packageFqName)

        return NotFoundClasses.MockClassDescriptor(notFoundClasses.storageManager, container, classId.shortClassName,     classId.isNestedClass, typeParametersCount.firstOrNull()?.toInt() ?: 0)
    }
}
