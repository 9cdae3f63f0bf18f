/*
 * Provides a Firebase ObjectEncoder singleton for zzbj values. When the class loads, it chains
 * three named properties: "logEventKey" with 1, then "eventCount" with 2 via
 * SchemaBuilder.withEncodedProperty. The result, with "inferenceDurationStats", is registered
 * under 3 through SchemaRegistrar.register.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzbj;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder8 implements ObjectEncoder {
    public static final InferenceStatsEncoder8 INSTANCE = new InferenceStatsEncoder8();

    static {
        SchemaRegistrar.register(3, SchemaBuilder.withEncodedProperty(2, SchemaBuilder.withEncodedProperty(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) {
        // Casting here rejects any value that is not a zzbj, or a context that is not an
        // ObjectEncoderContext, with ClassCastException.
        zzbj zzbjVar = (zzbj) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
