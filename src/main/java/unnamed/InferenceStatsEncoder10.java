/*
 * Stateless ObjectEncoder shared as a single INSTANCE. Its static initializer runs a descriptor
 * chain for logEventKey, eventCount and inferenceDurationStats once, when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzgp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder10 implements ObjectEncoder {
    public static final InferenceStatsEncoder10 INSTANCE = new InferenceStatsEncoder10();

    static {
        // Field descriptors tagged 1 to 3; the built results are not kept
        DescriptorTail.tagAndBuild(3, DescriptorChain.tagAndBegin(2,
                DescriptorChain.tagAndBegin(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
                "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object p0, Object p1) {
        zzgp stats = (zzgp) p0;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) p1;
        throw null;
    }
}
