/*
 * Gets the Hilt entry point for Firebase analytics from the application context each time it is
 * invoked.
 */
package unnamed

import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import dagger.hilt.android.EntryPointAccessors

class FirebaseAnalyticEntryPointProvider : () -> FirebaseAnalyticEntryPoint {
    override fun invoke(): FirebaseAnalyticEntryPoint =
        EntryPointAccessors.fromApplication(
            ContextProvider.provideContext()!!,
            FirebaseAnalyticEntryPoint::class.java
        )
}
