/*
 * Each call repeats the lookup rather than caching it: selectors 0 and 2 fetch Hilt entry points
 * from the application context, and selector 1 returns the Airship application.
 */
package unnamed

import com.callarix.block_context_provider.ContextProvider
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIEntryPoint
import com.callarix.ui_smart_search.di.SearchFlightDataEntryPoint
import com.urbanairship.Airship

import dagger.hilt.android.EntryPointAccessors

import kotlinx.serialization.SerializationException

// Supplies one of several dependencies, picked by the selector value.
class ServiceProvider2(val selector: Int) : () -> Any {
    override operator fun invoke(): Any {
        when(selector) {
            0 -> {
                // The !! turns a null context from ContextProvider into a NullPointerException
                // here.
                return EntryPointAccessors.fromApplication(ContextProvider.provideContext()!!, SearchFlightDataEntryPoint::class.java)
            }

            1 -> {
                return Airship.getApplication()
            }

            2 -> {
                return EntryPointAccessors.fromApplication(ContextProvider.provideContext()!!, MyJet2APIEntryPoint::class.java)
            }
        }
        // Reached only for selectors other than 0, 1 and 2.
        throw SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory")
    }
}
