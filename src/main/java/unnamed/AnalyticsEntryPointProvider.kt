/*
 * Returns Unit when kind is 0, otherwise the Hilt FirebaseAnalyticEntryPoint resolved from the
 * application context; callers must cast the Any result.
 */
package unnamed

import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import dagger.hilt.android.EntryPointAccessors

class AnalyticsEntryPointProvider(val kind: Int) : Function0<Any> {

override fun invoke() : Any {
			return when (kind) {
                // Any non-zero kind takes the entry point path, where a null context makes the !!
                // throw.
                0 -> Unit
                else -> EntryPointAccessors.fromApplication(
                    ContextProvider.provideContext()!!,
                    FirebaseAnalyticEntryPoint::class.java
                )
            }
}
}
