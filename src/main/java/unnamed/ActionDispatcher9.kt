/*
 * Bundles several unrelated one-argument callbacks into one function type, and caseIndex picks the
 * branch when the object is built. Each branch casts the argument to the type it needs, so pairing
 * an index with the wrong argument throws ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull

class ActionDispatcher9(val caseIndex: Int) : (Any?) -> Any? {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            // Only checks the receiver type and sets no semantics; the else branch does the same
            // for any index above 4.
            0 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            1 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            // Steps through the rows and collects column 0 as text; use closes the statement even
            // if a step throws.
            2 -> (p1 as SQLiteConnection).run {
                prepare("SELECT _id FROM preferences").use { stmt ->
                    buildList { while (stmt.step()) { add(stmt.getText(0)) } }
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val kClass = p1 as KClass<Any>
                // Interfaces without a registered serializer fall back to polymorphic serialization
                val serializer = kClass.serializerOrNull() ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
                // Gives null for a class that has no serializer and is not an interface; otherwise
                // wraps the serializer so it also accepts null.
                serializer?.nullable
            }
            // Truncates toward zero, e.g. 2.9f gives 2 and -2.9f gives -2.
            4 -> (p1 as AnimationVector1D).value.toInt()
            else -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
        }
}
