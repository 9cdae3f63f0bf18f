/*
 * Firebase object encoder for zzfn values; its static block chains three field descriptors for the
 * inference statistics record.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder4 implements ObjectEncoder {
    public static final InferenceStatsEncoder4 INSTANCE = new InferenceStatsEncoder4();

    // Field descriptors tagged 1..3 in declaration order.
    static {
        // The innermost call starts from logEventKey, each outer call adds the next name,
        // eventCount then inferenceDurationStats, and the outermost end closes the chain.
        FieldDescriptorChainEnd.end(3, FieldDescriptorChain.next(2,
                FieldDescriptorChain.next(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
                "inferenceDurationStats"));
    }

    public InferenceStatsEncoder4() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzfn stats = (zzfn) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
