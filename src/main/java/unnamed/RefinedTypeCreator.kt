/*
 * Given a type refiner, refines the captured intersection type constructor with it and builds a
 * type from the refined constructor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class RefinedTypeCreator(val intersectionType: IntersectionTypeConstructor) : Function1<Any?, Any?> {
    override operator fun invoke(obj: Any?): Any? {
        val refiner = obj as KotlinTypeRefiner
        return intersectionType.refine(refiner).createType()
    }
}
