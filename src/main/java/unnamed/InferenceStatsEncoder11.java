/*
 * Firebase object encoder singleton for an ML Kit inference-stats value. Its static block builds
 * three field descriptors: logEventKey, eventCount and inferenceDurationStats.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzbl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder11 implements ObjectEncoder {
    public static final InferenceStatsEncoder11 INSTANCE = new InferenceStatsEncoder11();

    static {
        // The calls nest inside out, so tag 1 is applied first and tag 3 last, in the order
        // logEventKey, eventCount, inferenceDurationStats.
        FieldTags.tagged(3, FieldTagChain.taggedThen(2,
                FieldTagChain.taggedThen(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
                "inferenceDurationStats"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzbl stats = (zzbl) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
