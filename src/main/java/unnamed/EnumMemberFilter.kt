/*
 * Predicate over reflected methods that rejects synthetic methods and, on enum classes, the
 * parameterless values and the valueOf taking a single String; every other method passes.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass

class EnumMemberFilter(private val enumClass: ReflectJavaClass) : (Method) -> Boolean {
  override fun invoke(method: Method): Boolean {
    if (!method.isSynthetic) {
      if (enumClass.isEnum) {
        // A values or valueOf with other parameters still passes; for example, valueOf(int)
        // returns true.
        when (method.name) {
          "values" ->
            if (method.parameterTypes.isEmpty()) {
              return false
            }
          "valueOf" ->
            if (method.parameterTypes.contentEquals(arrayOf(String::class.java))) {
              return false
            }
        }
      }
    } else {
      return false
    }
    return true
  }
}
