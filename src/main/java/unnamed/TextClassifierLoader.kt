/*
 * Runs a suspend function against a text classifier session and returns null whenever no result
 * arrives in time. The cached session is reused, or a new one is created under the shared mutex,
 * so concurrent loads wait and then reuse it. SessionCreator caches the new session, and
 * ClassifierCall turns a missing session into null.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.TextClassifierHelperMethods
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

class TextClassifierLoader<R>(
    private val impl: PlatformSelectionBehaviorsImpl,
    private val function: suspend (TextClassifier) -> R?
) {
    suspend fun load(): R? {
        val mutex: Mutex = impl.e
        mutex.lock()
        // Reuse the cached classifier unless it is missing or destroyed
        val textClassifier = try {
            val classifier = impl.f
            if (classifier == null || classifier.isDestroyed) {
                // Creation is limited to 300 ms; on timeout textClassifier is null, so the call
                // below yields null.
                withTimeoutOrNull(300L) { SessionCreator(impl).create() }
            } else {
                classifier
            }
        } finally {
            // Unlocking in finally releases the lock even when creation throws.
            mutex.unlock()
        }

        // The function gets its own 200 ms, and a slow result becomes null, so one load can take
        // about 500 ms plus any wait for the lock.
        return withTimeoutOrNull(200L) { ClassifierCall(textClassifier, function).call() }
    }

    class SessionCreator(private val impl: PlatformSelectionBehaviorsImpl) {
        suspend fun create(): TextClassifier {
            val textClassifier =
                TextClassifierHelperMethods.createTextClassificationSession(
                    impl.b,
                    impl.c
                )
            impl.f = textClassifier
            return textClassifier
        }
    }

    class ClassifierCall<R>(
        private val classifier: TextClassifier?,
        private val function: suspend (TextClassifier) -> R?
    ) {
        suspend fun call(): R? {
            return if (classifier != null) {
                function(classifier)
            } else {
                null
            }
        }
    }
}
