/*
 * Builds a KProperty1 from an owner class, a name, a JVM signature and flags through Kotlin's
 * internal reflection factory.
 */
@file:JvmName("PropertyRefs")

package unnamed

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

fun createProperty1(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> {
    return Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))
}
