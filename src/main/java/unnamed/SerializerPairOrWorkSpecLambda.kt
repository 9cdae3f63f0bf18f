package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Mode 0: adds the "first" and "second" elements of a pair descriptor.
 * Any other mode: updates a [WorkSpec] through the DAO on the given connection.
 */
public class SerializerPairOrWorkSpecLambda(
    public val mode: Int,
    public val first: Any?,
    public val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts p0 and the captured values to its mode's types; a mismatch throws
     * ClassCastException.
     */
    public override operator fun invoke(p0: Any?): Any? {
        when (mode) {
            0 -> {
                val builder = p0 as ClassSerialDescriptorBuilder
                // Element order fixes the serial indices: "first" is 0 and "second" is 1.
                builder.element("first", (first as KSerializer<*>).descriptor)
                builder.element("second", (second as KSerializer<*>).descriptor)
            }
            else -> {
                val connection = p0 as SQLiteConnection
                (first as WorkSpecDao_Impl).__updateAdapterOfWorkSpec.handle(connection, second as WorkSpec)
            }
        }
        // Both modes return Unit.
        return Unit
    }
}
