/*
 * Firebase ObjectEncoder for zzbk values, exposed as one shared INSTANCE that serializers can
 * register.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzbk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    /**
     * The class has no instance fields, so the one instance can serve every caller.
     */
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        // Runs once when the class loads. Starting from a descriptor builder named errorCode, it
        // applies tags 1, 2 and 3 with the strings isColdCall, imageInfo and detectorOptions in
        // that order, then passes the result to SchemaBuilder with tag 4.
        SchemaBuilder.buildWithEncodedProperty(4, FieldEncodingUtils.withEncodedProperty(3,
                FieldEncodingUtils.withEncodedProperty(2,
                        FieldEncodingUtils.withEncodedProperty(1, FieldDescriptor.builder("errorCode"), "isColdCall"),
                        "imageInfo"),
                "detectorOptions"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzbk value = (zzbk) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
