/*
 * Singleton Firebase ObjectEncoder whose static initializer builds field metadata before any
 * encoding happens. The initializer starts a descriptor for errorCode, then chains helper calls
 * that add the numbers 1 to 4 and the names isColdCall, imageInfo and detectorOptions.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzgs;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeScanEncoder implements ObjectEncoder {
    public static final BarcodeScanEncoder INSTANCE = new BarcodeScanEncoder();

    static {
        // The innermost call runs first. The errorCode builder passes through the helpers for 1, 2
        // and 3 in turn, and the outermost call then adds 4.
        EncoderUtils.addCodeProperty(4, FieldBuilder.addField(3, FieldBuilder.addField(2, FieldBuilder.addField(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"), "detectorOptions"));
    }

    public final void encode(Object obj, Object obj2) {
        zzgs value = (zzgs) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
