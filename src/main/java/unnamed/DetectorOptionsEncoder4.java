/*
 * Firebase ObjectEncoder for zzqo values, shared through the single INSTANCE; its static block
 * builds tagged descriptors for detectorOptions and errorCode.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzqo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder4 implements ObjectEncoder {
    public static final DetectorOptionsEncoder4 INSTANCE = new DetectorOptionsEncoder4();

    // Builds the tagged field descriptors; the results are not kept.
    static {
        EncoderConfigRegistry.withTag(2, ProtoTagChain.tagThenNext(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object target) {
        // Both arguments are cast first, so a value of another type fails with ClassCastException.
        zzqo encodedValue = (zzqo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
