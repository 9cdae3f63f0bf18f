/*
 * Kind 0 builds a retry message from a Uri and a status code, and either may print as null. Any
 * other kind launches a coroutine in the scope that scrolls the list to its first item and returns
 * Unit, not the Job.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RetryMessageOrLaunchFunction(val kind: Int, val first: Any?, val second: Any?) :
    Function0<Any?> {
    override fun invoke() = when (kind) {
        0 -> "Failed to resolve deferred: ${first as Uri?} with status code: ${second as Int?}. Will retry."
        else -> {
            val listState = second as LazyListState
            (first as CoroutineScope).launch {
                listState.animateScrollToItem(0)
            }
            Unit
        }
    }
}
