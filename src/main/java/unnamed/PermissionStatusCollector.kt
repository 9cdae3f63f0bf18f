/*
 * Suspends until the permission delegate reports a status for the context, then stores that status
 * as the flow's current value. The consumer resumes the coroutine only while the given scope is
 * active.
 */
package unnamed

import android.content.Context
import androidx.core.util.Consumer
import com.urbanairship.permission.PermissionDelegate
import com.urbanairship.permission.PermissionStatus
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

class PermissionStatusCollector(
    private val statusFlow: MutableStateFlow<PermissionStatus>,
    private val permissionDelegate: PermissionDelegate,
    private val context: Context
) {
    suspend fun collect(scope: CoroutineScope) {
        // Keeps the coroutine from being resumed twice if the delegate calls the consumer more
        // than once; only the first status is used.
        val isResumed = AtomicBoolean(false)
        statusFlow.value = suspendCancellableCoroutine { cont ->
            permissionDelegate.checkPermissionStatus(
                context,
                Consumer { status ->
                    if (scope.isActive && isResumed.compareAndSet(false, true)) {
                        cont.resume(status)
                    }
                }
            )
        }
    }
}
