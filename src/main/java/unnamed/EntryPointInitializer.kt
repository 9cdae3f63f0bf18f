package unnamed

import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint

/** Lazy initializer of the web view client's analytics entry point, taken from the application. */
class EntryPointInitializer(val kind: Int) : () -> FirebaseAnalyticEntryPoint {
    override fun invoke(): FirebaseAnalyticEntryPoint = FirebaseAnalyticEntryPointProvider2()
}
