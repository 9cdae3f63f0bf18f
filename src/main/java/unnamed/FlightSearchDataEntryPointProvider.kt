package unnamed

import android.content.Context

import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_flight_search_provider.listener.FlightSearchDataEntryPoint

import dagger.hilt.android.EntryPointAccessors

/**
 * Provides the [FlightSearchDataEntryPoint] through Hilt.
 */
class FlightSearchDataEntryPointProvider : () -> FlightSearchDataEntryPoint {

    /**
     * Returns the [FlightSearchDataEntryPoint].
     *
     * Uses Hilt's [EntryPointAccessors] to obtain an entry point from the application context.
     *
     * @return A [FlightSearchDataEntryPoint] instance for accessing flight-related data.
     */
    override operator fun invoke(): FlightSearchDataEntryPoint {
        // The !! throws NullPointerException if ContextProvider has no context yet. This must run
        // only after it can supply one.
        val context: Context = ContextProvider.provideContext()!!
        return EntryPointAccessors.fromApplication(context, FlightSearchDataEntryPoint::class.java)
    }
}
