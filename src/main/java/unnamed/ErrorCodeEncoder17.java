/*
 * Firebase ObjectEncoder for zzpt values, shared through the single INSTANCE; its static block
 * builds one descriptor, errorCode, through TaggedFieldBuilder.withTag with 1.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzpt;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder17 implements ObjectEncoder {
    public static final ErrorCodeEncoder17 INSTANCE = new ErrorCodeEncoder17();

    // Builds the tagged field descriptor; the result is not kept.
    static {
        TaggedFieldBuilder.withTag(1, FieldDescriptor.builder("errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object target) {
        // Both arguments are cast first, so a value of another type fails with ClassCastException.
        zzpt encodedValue = (zzpt) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
