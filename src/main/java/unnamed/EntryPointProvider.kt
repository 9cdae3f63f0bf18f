/*
 * Supplies one of two objects chosen by entry: 0 gives the Hilt Firebase analytics entry point,
 * any other value gives Airship's URL allow list.
 */
package unnamed

import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.urbanairship.Airship
import dagger.hilt.android.EntryPointAccessors

class EntryPointProvider(val entry: Int): () -> Any? {

    override fun invoke(): Any? {

        return when(entry) {
            // Throws if the context provider returns null.
            0 -> EntryPointAccessors.fromApplication(ContextProvider.provideContext()!!, FirebaseAnalyticEntryPoint::class.java)
            else -> Airship.getUrlAllowList()
        }

    }

}
