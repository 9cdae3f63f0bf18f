/*
 * Singleton object encoder for zzdo values, built on the Firebase encoders API. Its static
 * initializer runs once at class load. It creates a FieldDescriptor named logEventKey and passes
 * it through the chain helpers with indices 1, 2 and 3 and the names eventCount and
 * inferenceDurationStats.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzdo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder9 implements ObjectEncoder {
    public static final InferenceStatsEncoder9 INSTANCE = new InferenceStatsEncoder9();

    static {
        FieldDescriptorChainEnd.last(3, FieldDescriptorChain.next(2, FieldDescriptorChain.next(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzdo value = (zzdo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
