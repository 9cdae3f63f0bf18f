/*
 * Looks up the Hilt entry point for Firebase analytics from the application context that
 * ContextProvider returns. The !! throws a NullPointerException if that context is null.
 */
package unnamed

import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint

import dagger.hilt.android.EntryPointAccessors

fun FirebaseAnalyticEntryPointProvider2(): FirebaseAnalyticEntryPoint {
    val context = ContextProvider.provideContext()
    return EntryPointAccessors.fromApplication(context!!, FirebaseAnalyticEntryPoint::class.java)
}
