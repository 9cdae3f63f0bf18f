/*
 * Firebase ObjectEncoder singleton for zzaq values; loading the class runs a nested builder chain
 * over the field names errorCode, isColdCall, imageInfo and options, innermost call first.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzaq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageErrorEncoder implements ObjectEncoder {
    /**
     * INSTANCE is the one shared encoder; the class holds no instance fields, so every caller uses
     * this same object.
     */
    public static final ImageErrorEncoder INSTANCE = new ImageErrorEncoder();

    static {
        // Builds the field descriptors; the result is not kept.
        EncodedPropertyFinalizer.finish(4, FieldEncodingUtils.withEncodedProperty(3, FieldEncodingUtils.withEncodedProperty(2, FieldEncodingUtils.withEncodedProperty(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"), "options"));
    }

    @Override
    public final void encode(Object object, Object object2) {
        zzaq value = (zzaq)object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)object2;
        throw null;
    }
}
