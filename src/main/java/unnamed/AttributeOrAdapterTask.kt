/*
 * Runs one of two tasks chosen by n. With 0, obj is a venue name written to two Airship channel
 * attributes. With any other value, obj is a Wire field binding and the result is its proto
 * adapter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.internal.FieldOrOneOfBinding
import com.urbanairship.Airship

class AttributeOrAdapterTask(val obj: Any?, val n : Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (n){
        0 -> {
            // A null or empty name is stored as "NA" in both attributes.
            val venueName = obj as String?
            Airship.getChannel()
                .editAttributes()
                .setAttribute("excursions",if (venueName.isNullOrEmpty()) "NA" else venueName)
                .setAttribute("holidays_excursions",if (venueName.isNullOrEmpty()) "NA" else venueName)
                .apply()
        }

        else -> (obj as FieldOrOneOfBinding<*, *>).run {
            // A map field gets an adapter built from its key and value adapters; any other field
            // gets its single adapter adjusted for its label.
            if (isMap) ProtoAdapter.newMapAdapter(keyAdapter as ProtoAdapter<Any>, singleAdapter as ProtoAdapter<Any>)
            else singleAdapter.withLabel(label)
        }
    }
}
