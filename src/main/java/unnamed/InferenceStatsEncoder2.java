/*
 * Keeps one shared encoder instance. Its class initializer chains field descriptor building for
 * logEventKey, eventCount and inferenceDurationStats through helper calls numbered 1 to 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzeg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
    /**
     * The static initializers run in textual order, so this instance is created before the static
     * block runs.
     */
    public static final InferenceStatsEncoder2 instance = new InferenceStatsEncoder2();

    static {
        FieldDescriptorTail.finish(3, FieldDescriptorChain.next(2, FieldDescriptorChain.next(1,
                FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        zzeg stats = (zzeg) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
