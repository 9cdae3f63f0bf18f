/*
 * Provides a Firebase ObjectEncoder singleton for zzpz values. When the class loads, the
 * "errorCode" descriptor builder, the number 1 and the name "durationMs" go to
 * FieldDescriptorChain.withEncodedProperty, and the result is registered under 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzpz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder4 implements ObjectEncoder {
    public static final ErrorEventEncoder4 INSTANCE = new ErrorEventEncoder4();

    static {
        EncoderRegistrar.register(2, FieldDescriptorChain.withEncodedProperty(1, FieldDescriptor.builder("errorCode"), "durationMs"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) {
        // The value must be a zzpz and the context an ObjectEncoderContext, or the cast throws
        // ClassCastException.
        zzpz zzpzVar = (zzpz) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
