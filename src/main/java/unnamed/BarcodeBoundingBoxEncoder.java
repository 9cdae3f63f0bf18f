/*
 * Firebase object encoder, held as one shared instance, for a barcode bounding-box value. Its
 * static initializer builds field descriptors from the names width, height, startX and startY
 * through FieldBuilder and FieldDescriptorFactory. The encode method casts its two arguments to
 * the value and the encoder context.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzuy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeBoundingBoxEncoder implements ObjectEncoder {
    public static final BarcodeBoundingBoxEncoder INSTANCE = new BarcodeBoundingBoxEncoder();

    static {
        FieldDescriptorFactory.build(4, FieldBuilder.next(3, FieldBuilder.next(2, FieldBuilder.next(1, FieldDescriptor.builder("width"), "height"), "startX"), "startY"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzuy zzuyVar = (zzuy) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
