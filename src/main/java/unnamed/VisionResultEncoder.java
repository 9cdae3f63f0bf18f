/*
 * Firebase ObjectEncoder for zzbi values, shared through the single INSTANCE; its static block
 * chains five tagged descriptors, errorCode, hasResult, isColdCall, imageInfo and detectorOptions,
 * each call wrapping the one before.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzbi;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class VisionResultEncoder implements ObjectEncoder {
    public static final VisionResultEncoder INSTANCE = new VisionResultEncoder();

    // Builds the tagged field descriptors; the results are not kept.
    static {
        SchemaBuilder.withTag(5, TaggedFieldChain.tagThenNext(4, TaggedFieldChain.tagThenNext(3, TaggedFieldChain.tagThenNext(2, TaggedFieldChain.tagThenNext(1, FieldDescriptor.builder("errorCode"), "hasResult"), "isColdCall"), "imageInfo"), "detectorOptions"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object target) {
        // Both arguments are cast first, so a value of another type fails with ClassCastException.
        zzbi encodedValue = (zzbi) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
