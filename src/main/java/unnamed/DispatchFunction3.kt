/*
 * Puts two unrelated one-argument callbacks behind one class and picks between them by index.
 * Index 0 runs a prepared SQLite statement. Every other index fills a class descriptor builder
 * with the five JsonElement subtypes.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteStatement

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonElementSerializersKt
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

class DispatchFunction3(
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // The argument type depends on index, and an argument of the wrong type throws
                // ClassCastException at the cast.
                val statement = p1 as SupportSQLiteStatement
                statement.execute()
            }
            else -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Each descriptor is wrapped in a lambda so it is read only when needed.
                // JsonObject and JsonArray contain JsonElement, so reading their descriptors
                // eagerly would reach back into the descriptor still being built.
                builder.element(
                    "JsonPrimitive", JsonElementSerializersKt.`_access$defer` { JsonPrimitiveSerializer.descriptor }
                )
                builder.element(
                    "JsonNull", JsonElementSerializersKt.`_access$defer` { JsonNullSerializer.descriptor }
                )
                builder.element(
                    "JsonLiteral", JsonElementSerializersKt.`_access$defer` { JsonLiteralSerializer.descriptor }
                )
                builder.element(
                    "JsonObject", JsonElementSerializersKt.`_access$defer` { JsonObjectSerializer.descriptor }
                )
                builder.element(
                    "JsonArray", JsonElementSerializersKt.`_access$defer` { JsonArraySerializer.descriptor }
                )
            }
        }
    }
}
