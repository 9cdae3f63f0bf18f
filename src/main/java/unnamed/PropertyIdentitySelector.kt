/*
 * Returns its property descriptor argument unchanged, for places that expect a mapping function.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

object PropertyIdentitySelector : Function1<PropertyDescriptor, PropertyDescriptor> {
    override fun invoke(p1: PropertyDescriptor): PropertyDescriptor = p1
}
