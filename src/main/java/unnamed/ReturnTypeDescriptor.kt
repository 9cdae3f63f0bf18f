/*
 * Maps a reflected method to the JVM type descriptor of its return type.
 */
package unnamed

import java.lang.reflect.Method

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

internal object ReturnTypeDescriptor : Function1<Method, String> {
    override fun invoke(p1: Method): String = ReflectClassUtilKt.getDesc(p1.returnType)
}
