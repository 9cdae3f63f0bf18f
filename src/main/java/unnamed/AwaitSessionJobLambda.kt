package unnamed

import com.dynatrace.android.agent.data.SessionParameterStore

/**
 * A lambda class responsible for waiting until the current session job is completed, if there is one
 */
class AwaitSessionJobLambda(private val store: SessionParameterStore) {
    suspend operator fun invoke(): Unit? {
        // If store.e is null, this returns null at once; otherwise it suspends until the job
        // finishes.
        return store.e?.join()
    }
}
