/*
 * Firebase ObjectEncoder for zzea from ML Kit translation, shared through INSTANCE. When the class
 * loads, its static initializer chains the field descriptors for logEventKey, eventCount and
 * inferenceDurationStats and registers the result with EncoderConfigRegistry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzea;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        // The chain builds from the inside out: logEventKey with 1, then eventCount with 2, then
        // inferenceDurationStats, and finally registration with 3.
        EncoderConfigRegistry.register(3, ProtoFieldBuilder.withField(2, ProtoFieldBuilder.withField(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        zzea value = (zzea) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
