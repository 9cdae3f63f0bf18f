/*
 * Holds a suspended lottieComposition call between resumptions; the fields keep its progress, and
 * invokeSuspend re-enters lottieComposition with this object.
 */
package unnamed

import com.airbnb.lottie.compose.lottieComposition

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LottieCompositionContinuation(
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  var result: Any? = null
  var label: Int = 0

  var owner: Any? = null

  var cacheKey: String? = null

  var lottieKey: String? = null

  var lottieSpec: Any? = null
  override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    result = `$result`
    // Sets the top bit of label, marking the re-entry as a resumption.
    label = label or Int.MIN_VALUE
    return lottieComposition(null, null, null, null, null, null, this)
  }
}
