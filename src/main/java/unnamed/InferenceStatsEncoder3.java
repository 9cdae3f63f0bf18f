/*
 * A Firebase ObjectEncoder singleton for zzbt values. Its static block chains descriptor builders
 * for logEventKey, eventCount and inferenceDurationStats through ErrorFieldDescriptors.b, with
 * indexes 1 and 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzbt;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder3 implements ObjectEncoder {
    /**
     * Shared instance. There is no instance state to keep apart.
     */
    public static final InferenceStatsEncoder3 INSTANCE = new InferenceStatsEncoder3();

    static {
        FieldDescriptor.Builder logEventKey = FieldDescriptor.builder("logEventKey");
        FieldDescriptor.Builder eventCount = ErrorFieldDescriptors.b(1, logEventKey, "eventCount");
        // Index 3 comes after the two chained steps. The result is discarded.
        CommonEncoderRegistrar.b(3, ErrorFieldDescriptors.b(2, eventCount, "inferenceDurationStats"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzbt value = (zzbt) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
