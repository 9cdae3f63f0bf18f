/*
 * Supplies the saved-state registry with a Bundle made by encoding the property's current value
 * with its serializer and configuration.
 */
package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.serialization.encodeToSavedState
import kotlinx.serialization.SerializationStrategy

class SavedStateSerializerProvider(
    private val holder: SavedStateProperty<*>
) : SavedStateRegistry.SavedStateProvider {
    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle {
        val holder = holder
        return encodeToSavedState(
            holder.serializer as SerializationStrategy<Any>,
            holder.value as Any,
            holder.configuration
        )
    }
}
