/*
 * Exposes KClass creation from a Java class as a plain one-argument function.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.KClassImpl

object KClassFactory : Function1<Class<*>, KClass<*>> {
    override fun invoke(jClass: Class<*>): KClass<*> {
        return KClassImpl(jClass = jClass)
    }
}
