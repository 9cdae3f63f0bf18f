package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

// Updates the pager state every 100 ms while the scope is active
suspend fun CoroutineScope.PagerAutoUpdateCoroutine(
    model: com.urbanairship.android.layout.model.PagerModel,
    pagerActions: kotlin.Any,
) {
      // The loop stops once the scope is cancelled; delay also throws on cancellation.
      while(isActive) {
        model.m.update(StateUpdateLambda(pagerActions, 2))
        delay(100L)
      }
}
