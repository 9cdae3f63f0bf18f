/*
 * Packs several unrelated one-argument functions into one class, and name picks which one runs.
 * The behaviours are: a constant true, semantics edits that clear the content description or hide
 * the node, deleting every row of the events table through an SQLite connection, a serializer
 * lookup, resetting the fourth property of a ShortlistedHotelsUiState, and wrapping an Int in an
 * AnimationVector1D. Cases 1 and 4, and any value outside 0 to 8, only cast the argument and
 * return Unit.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.sqlite.SQLiteConnection
import com.callarix.ui_homescreen.ui.fragment.homev2.ShortlistedHotelsUiState
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull

class MultiCaseFunction13(val name: Int) : (Any?) -> Any? {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(p1: Any?): Any? {
        // If the argument has the wrong type for the chosen case, the cast throws
        // ClassCastException.
        when (this.name) {
            0 -> {
                return true
            }
            1 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            2 -> {
                val prepare = (p1 as SQLiteConnection).prepare("DELETE FROM events")
                // close() runs in finally, so the prepared statement is released even when step()
                // throws.
                try {
                    prepare.step()
                    return Unit
                } finally {
                    prepare.close()
                }
            }
            3 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = ""
                return Unit
            }
            4 -> {
                p1 as Placeable.PlacementScope
                return Unit
            }
            5 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                return Unit
            }
            6 -> {
                // A non-interface class with no registered serializer yields null.
                val kClass = p1 as KClass<Any>
                // Falls back to a polymorphic serializer for interfaces without a registered one
                return kClass.serializerOrNull()
                    ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
            }
            7 -> {
                // Keeps the first three properties and resets the fourth to false
                val state = p1 as ShortlistedHotelsUiState
                return state.copy(state.component1(), state.component2(), state.component3(), false)
            }
            8 -> {
                // For example, 3 becomes AnimationVector1D(3.0f); a non-Int argument throws.
                return AnimationVector1D((p1 as Int).toFloat())
            }
            else -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }
        }
    }
}
