/*
 * Firebase ObjectEncoder for zzaw values, exposed as one shared INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzaw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageInfoEncoder implements ObjectEncoder {
    /**
     * The class has no instance fields, so one instance serves every caller.
     */
    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    static {
        // Runs once when the class loads. From a builder named errorCode it applies tag 1 with
        // imageInfo and tag 2 with isColdCall, then passes the result to SchemaBuilder with tag 3.
        SchemaBuilder.buildWithEncodedProperty(3, FieldEncodingUtils.withEncodedProperty(2,
                FieldEncodingUtils.withEncodedProperty(1, FieldDescriptor.builder("errorCode"), "imageInfo"),
                "isColdCall"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzaw value = (zzaw) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
