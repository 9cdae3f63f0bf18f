/*
 * Folds one coroutine context element into an accumulated context. Any element with the same key
 * is replaced, and any continuation interceptor is kept as the outermost, last element of the
 * combined chain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** TYPE: Lambda */
public class CoroutineContextCombiner :
    Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
  override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
    val folded = acc.minusKey(element.key)
    return if (folded == EmptyCoroutineContext) {
        element
      } else {
        val interceptor = folded.get(ContinuationInterceptor.Key) as ContinuationInterceptor?
        if (interceptor == null) {
          CombinedContext(folded, element)
        } else {
          // Example: an accumulator holding A and interceptor I, with new element B, leaves A here
          // and returns ((A, B), I).
          val left = folded.minusKey(ContinuationInterceptor.Key)
          if (left == EmptyCoroutineContext) {
            CombinedContext(element, interceptor)
          } else CombinedContext(CombinedContext(left, element), interceptor)
        }
      }
  }
}
