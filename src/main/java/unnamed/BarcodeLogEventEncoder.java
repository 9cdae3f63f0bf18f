/*
 * Firebase ObjectEncoder for the zzst event type, shared as one INSTANCE. Its static initializer
 * passes field descriptors named "inferenceCommonLogEvent" and "imageInfo", numbered 1 and 2, to
 * builder helpers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzst;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeLogEventEncoder implements ObjectEncoder {
    public static final BarcodeLogEventEncoder INSTANCE = new BarcodeLogEventEncoder();

    static {
        EncoderUtils.addCodeProperty(2, FieldBuilder.addFieldAndNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value and the context arrive untyped and are cast to the types this encoder handles.
        zzst logEvent = (zzst) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
