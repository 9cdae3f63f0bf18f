package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StubTypeForBuilderInference

/**
 * Replaces a builder-inference stub type with its original type variable.
 */
object StubTypeUnwrapper : (KotlinType) -> Any {
  /**
   * The return type is Any because a stub yields its type variable, not a KotlinType.
   */
  override fun invoke(kotlinType: KotlinType): Any =
    if (kotlinType is StubTypeForBuilderInference) {
      kotlinType.originalTypeVariable
    } else {
      kotlinType
    }
}
