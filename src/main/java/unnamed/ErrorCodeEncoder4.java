/*
 * Firebase object encoder for a barcode-vision value, shared through one static instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzux;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder4 implements ObjectEncoder {
    public static final ErrorCodeEncoder4 instance = new ErrorCodeEncoder4();

    static {
        // Builds the errorCode field descriptor with tag 1 once, when the class loads.
        VisionBarcodeDescriptors.buildTagged(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzux value = (zzux) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
