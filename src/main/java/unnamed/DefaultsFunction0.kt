/*
 * Acts as a zero-argument factory whose variant picks what it returns: a fixed skip-upload
 * message, Airship's in-app automation, a registry entry for ModifyTagsAction with its predicate,
 * a Hilt entry point for flight search data, or, by default, a Compose state holding true.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_flight_search_provider.listener.FlightSearchDataEntryPoint
import com.urbanairship.Airship
import com.urbanairship.actions.ActionRegistry
import com.urbanairship.actions.tags.ModifyTagsAction
import com.urbanairship.automation.inAppAutomation
import dagger.hilt.android.EntryPointAccessors

public class DefaultsFunction0(private val variant: Int) : () -> Any? {
  public override fun invoke(): Any? {
    return when (variant) {
      0 -> {
        "No events, skipping upload."
      }
      1 -> {
        Airship.inAppAutomation
      }
      2 -> {
        ActionRegistry.Entry(ModifyTagsAction(), null,
            ModifyTagsAction.ModifyTagsPredicate())
      }
      3 -> {
        val context: Context? = ContextProvider.provideContext()
        // The !! throws when ContextProvider returns null, so variant 3 needs a context to be
        // available first.
        EntryPointAccessors.fromApplication(context!!,
            FlightSearchDataEntryPoint::class.java)
      }
      else -> mutableStateOf(true)
    }
  }
}
