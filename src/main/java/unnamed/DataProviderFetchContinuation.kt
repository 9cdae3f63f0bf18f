/*
 * Holds the suspended state of a fetch on an AutoRefreshingDataProvider; on resumption it stores
 * the result, flags label and re-enters the provider's fetch accessor with null arguments and
 * itself as continuation.
 */
package unnamed

import com.urbanairship.util.AutoRefreshingDataProvider
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DataProviderFetchContinuation(continuation: Continuation<Any?>?, val provider: AutoRefreshingDataProvider<Any, Any>) :
  ContinuationImpl(continuation) {

  var key: String? = null

  var requestId: UUID? = null

  var pendingValue: Any? = null

  var result: Any? = null

  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result

    // Sets only the sign bit and keeps the low bits, e.g. 1 becomes Int.MIN_VALUE + 1.
    label = label or Int.MIN_VALUE

    return AutoRefreshingDataProvider.`_access$fetch`(
      provider as AutoRefreshingDataProvider<Any?, Any?>,
      null,
      null,
      this as Continuation<Any?>
    )
  }
}
