/*
 * Provides a singleton ObjectEncoder for zzik values.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzik;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {
    public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

    static {
        // Builds a "detectorOptions" field descriptor through the helper chain, using tag 3 and
        // properties 1 and 2, when the class is first loaded.
        SchemaBuilder.buildField(3, FieldEncodingUtils.withEncodedProperty(2, FieldEncodingUtils.withEncodedProperty(1, FieldDescriptor.builder("detectorOptions"), "eventType"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzik value = (zzik) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding is not supported for this type; always fails.
        throw null;
    }
}
