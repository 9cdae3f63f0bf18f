/*
 * When run, passes each recorded invocation to the matcher's captureAnswer, in list order.
 */
package unnamed

import io.mockk.Invocation
import io.mockk.InvocationMatcher

class AnswerCaptureLambda(
  val invocations: ArrayList<Invocation>,
  val matcher: InvocationMatcher,
) : () -> Unit {
  override fun invoke() {
    invocations.forEach { invocation ->
      matcher.captureAnswer(invocation)
    }
  }
}
