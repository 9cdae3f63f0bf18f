/*
 * Firebase ObjectEncoder singleton for zzgi values; its static initializer chains field
 * descriptors named errorCode, isColdCall and imageInfo through FieldBuilder and EncoderUtils.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzgi;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeEventEncoder2
implements ObjectEncoder {
    /**
     * Shared stateless instance that callers reuse.
     */
    public static final BarcodeEventEncoder2 INSTANCE = new BarcodeEventEncoder2();

    @Override
    public final void encode(Object object, Object object2) {
        zzgi event = (zzgi)object;
        ObjectEncoderContext context = (ObjectEncoderContext)object2;
        throw null;
    }

    static {
        // Runs once at class load; the innermost call runs first, so errorCode is built before
        // isColdCall and imageInfo are added with 1 and 2, and the result goes to addCodeProperty
        // with 3.
        EncoderUtils.addCodeProperty(3, FieldBuilder.nextField(2, FieldBuilder.nextField(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"));
    }
}
