/*
 * Resolves the SearchFlightDataEntryPoint through Hilt from the application context on demand; the
 * return type is Any because the other branch yields Unit.
 */
package unnamed

import com.callarix.block_context_provider.ContextProvider
import com.callarix.ui_smart_search.di.SearchFlightDataEntryPoint
import dagger.hilt.android.EntryPointAccessors

internal class SearchFlightEntryPointSupplier(private val variant: Int) : () -> Any {
  override fun invoke(): Any {
    // Variant 0 is a no-op; any other variant resolves the entry point
    when (variant) {
      0 -> return Unit
      else -> {
        val context = ContextProvider.provideContext()
        // ContextProvider must supply a context here, or the non-null assertion throws
        // NullPointerException.
        return EntryPointAccessors.fromApplication(
          context!!,
            SearchFlightDataEntryPoint::class.java
        )
      }
    }
  }
}
