/*
 * Supplies saved state to a SavedStateRegistry by encoding the holder's value into a Bundle with
 * the holder's serializer and configuration.
 */
package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.encodeToSavedState
import kotlinx.serialization.SerializationStrategy

public class SavedStateSaver(private val holder: SavedStateHolder) : SavedStateRegistry.SavedStateProvider {

    override fun saveState(): Bundle {
        // All three are read when the registry asks for state, so the saved value is the holder's
        // value at that moment.
        val savedStateConfiguration: SavedStateConfiguration = holder.configuration
        @Suppress("UNCHECKED_CAST")
        val serializer = holder.serializer as SerializationStrategy<Any?>
        val value: Any? = holder.value
        return encodeToSavedState(serializer, value, savedStateConfiguration)
    }
}
