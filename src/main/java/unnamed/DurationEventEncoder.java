/*
 * Singleton Firebase ObjectEncoder for zzoc values. Its static block, run when the class loads,
 * pairs tag 1 with errorCode and tag 2 with durationMs through the descriptor-chain helpers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzoc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DurationEventEncoder implements ObjectEncoder {
    /**
     * Stateless, so one shared instance can serve all callers.
     */
    public static final DurationEventEncoder INSTANCE = new DurationEventEncoder();

    // Builds the tagged field descriptors; the results are not kept.
    static {
        CommonDescriptorChainEnd.tagLast(2, CommonDescriptorChain.tagThenNext(1, FieldDescriptor.builder("errorCode"), "durationMs"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzoc event = (zzoc) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
