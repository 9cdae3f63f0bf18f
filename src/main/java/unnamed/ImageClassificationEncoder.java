/*
 * A Firebase ObjectEncoder singleton for zzrm values. The static block chains field descriptor
 * builders named category, classificationConfidence, trackingId and labelCount, in that order.
 * Each step hands an index, the previous builder and the next name to FieldConfigBuilder.a.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzrm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageClassificationEncoder implements ObjectEncoder {
    /**
     * One shared instance. The class holds no per-instance state, so it can be reused.
     */
    public static final ImageClassificationEncoder INSTANCE = new ImageClassificationEncoder();

    static {
        FieldDescriptor.Builder category = FieldDescriptor.builder("category");
        FieldDescriptor.Builder classificationConfidence = FieldConfigBuilder.a(1, category, "classificationConfidence");
        FieldDescriptor.Builder trackingId = FieldConfigBuilder.a(2, classificationConfidence, "trackingId");
        // Index 4 follows the three chained indexes 1 to 3. The value returned here is not kept.
        EncoderConfigBuilder.b(4, FieldConfigBuilder.a(3, trackingId, "labelCount"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzrm value = (zzrm) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
