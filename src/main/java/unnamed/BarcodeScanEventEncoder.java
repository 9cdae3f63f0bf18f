/*
 * Firebase ObjectEncoder for an ML Kit barcode event type, shared through one static instance. A
 * static initializer builds its field descriptors by chaining tag numbers and field names onto a
 * FieldDescriptor builder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzgo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeScanEventEncoder implements ObjectEncoder {
    /**
     * Single shared encoder, since the encoder keeps no per-call state of its own.
     */
    public static final BarcodeScanEventEncoder instance = new BarcodeScanEventEncoder();

    // Field descriptors errorCode, hasResult, isColdCall, imageInfo and detectorOptions, tagged 1 to 5.
    static {
        FieldDescriptorTags.buildWithTag(5, FieldDescriptorChain.tagAndNext(4,
                FieldDescriptorChain.tagAndNext(3, FieldDescriptorChain.tagAndNext(2,
                        FieldDescriptorChain.tagAndNext(1, FieldDescriptor.builder("errorCode"), "hasResult"),
                        "isColdCall"),
                "imageInfo"), "detectorOptions"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // The casts fail with ClassCastException unless the event is a zzgo and the context an
        // ObjectEncoderContext.
        zzgo event = (zzgo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
