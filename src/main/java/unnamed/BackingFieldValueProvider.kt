/*
 * Finds the backing property for method on classValue's class and wraps its Java field with a
 * getter and setter bound to classValue; returns null if either lookup finds nothing.
 */
package unnamed

import io.mockk.BackingFieldValue
import io.mockk.impl.instantiation.JvmMockFactoryHelper
import java.lang.reflect.Method
import kotlin.reflect.jvm.javaField

class BackingFieldValueProvider(val classValue: Any, val method: Method) : () -> BackingFieldValue? {
  override fun invoke(): BackingFieldValue? = with(JvmMockFactoryHelper) { classValue::class.findBackingField(method) }?.let { property ->
    property.javaField?.let { field ->
      BackingFieldValue(property.name, BackingFieldGetter(field, classValue), BackingFieldSetter(field, classValue))
    }
  }
}
