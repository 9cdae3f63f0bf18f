/*
 * Lets a coroutine builder run JobDispatcher's internal dispatch call for the stored job and
 * delay. The scope passed in is never used.
 */
package unnamed

import com.urbanairship.job.JobDispatcher
import com.urbanairship.job.JobInfo

import kotlinx.coroutines.CoroutineScope

/** Dispatches the job with the given delay. */
class JobDispatchCoroutine(
    @JvmField val dispatcher: JobDispatcher,
    @JvmField val info: JobInfo,
    @JvmField val delay: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        JobDispatcher.`_access$dispatch_HG0u8IE`(dispatcher, info, delay)
    }
}
