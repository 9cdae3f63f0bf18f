/*
 * Singleton Firebase object encoder for one ML Kit stats type. Its static block chains
 * field-descriptor builders for logEventKey, eventCount and inferenceDurationStats, giving them
 * numbers 1 to 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzbv;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder6 implements ObjectEncoder {
    public static final InferenceStatsEncoder6 INSTANCE = new InferenceStatsEncoder6();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        // Innermost calls run first, so numbers 1, 2 and 3 are given in that order; no field keeps
        // the descriptors.
        CommonEncoderUtils.addCodeProperty(3, CommonFieldBuilder.addField(2, CommonFieldBuilder.addField(1, builder, "eventCount"), "inferenceDurationStats"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzbv value = (zzbv) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
