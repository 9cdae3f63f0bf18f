/*
 * Adapts a predicate to a Byte Buddy ElementMatcher, returning the predicate's result cast to
 * Boolean.
 */
package unnamed

import io.mockk.proxy.jvm.transformation.InliningClassTransformer
import net.bytebuddy.matcher.ElementMatcher

internal class InliningTransformerMatcher(
  private val predicate: InliningClassTransformer.b,
) : ElementMatcher<Any> {
  override fun matches(other: Any?): Boolean {
    return predicate.invoke(other) as Boolean
  }
}
