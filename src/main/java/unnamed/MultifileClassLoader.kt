/*
 * Finds the JVM facade class of a multifile Kotlin package part. It reads the ReflectKotlinClass
 * held by packageData, takes its header's multifile class name and loads that class through the
 * package class's own loader.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass

class MultifileClassLoader(
    val packageData: KPackageImpl.a_2,
    private val pack: KPackageImpl
) : Function0<Class<*>?> {
    override fun invoke(): Class<*>? {
        val kotlinClass = packageData.c.getValue(packageData, KPackageImpl.a_2.h[0]) as ReflectKotlinClass?
        val multifileClassName = kotlinClass?.classHeader?.multifileClassName
        // A null or empty name loads nothing and returns null. Otherwise the slash-separated name
        // is turned into a dotted one, for example a/b/C becomes a.b.C.
        return if (!multifileClassName.isNullOrEmpty()) {
            pack.jClass.classLoader.loadClass(multifileClassName.replace('/', '.'))
        } else {
            null
        }
    }
}
