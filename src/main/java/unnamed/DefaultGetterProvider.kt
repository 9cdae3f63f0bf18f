/*
 * Supplies a property's getter descriptor. It falls back to a freshly created default getter with
 * no annotations when the descriptor declares none.
 */
package unnamed

import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory

class DefaultGetterProvider(private val getter: KPropertyImpl.Getter<*>) : () -> Any? {
    override fun invoke(): Any? =
        getter.property.descriptor.getter
            ?: DescriptorFactory.createDefaultGetter(getter.property.descriptor, Annotations.EMPTY)
}
