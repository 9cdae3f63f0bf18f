/*
 * On each call, gets the constant initializer of field from the scope's
 * javaPropertyInitializerEvaluator. It passes the PropertyDescriptor that propertyRef must hold by
 * then.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

class JavaFieldInitializerProvider(
	val scope: LazyJavaScope,
	val field: JavaField,
	val propertyRef: Ref.ObjectRef<*>
) : Function0<Any?> {
	override fun invoke(): Any? = scope.a.components.javaPropertyInitializerEvaluator.getInitializerConstant(field, propertyRef.element as PropertyDescriptor)
}
