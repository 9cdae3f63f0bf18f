/*
 * Wraps a Java class in a new KPackageImpl on each call.
 */
package unnamed

import kotlin.reflect.jvm.internal.KPackageImpl

object KPackageCreator : Function1<Class<*>, KPackageImpl> {
	override fun invoke(jClass: Class<*>): KPackageImpl {
		return KPackageImpl(jClass)
	}
}
