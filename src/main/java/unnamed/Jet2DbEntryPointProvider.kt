package unnamed

import com.callarix.block_context_provider.ContextProvider
import com.callarix.ui_smart_search.di.Jet2DbEntryPoint
import dagger.hilt.android.EntryPointAccessors

// Resolves the Jet2DbEntryPoint from the application context (for AirportsDetailManager's lazy).
class Jet2DbEntryPointProvider(val selector: Int) : () -> Jet2DbEntryPoint {
    override fun invoke(): Jet2DbEntryPoint =
        EntryPointAccessors.fromApplication(ContextProvider.provideContext()!!, Jet2DbEntryPoint::class.java)
}
