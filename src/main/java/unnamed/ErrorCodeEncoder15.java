/*
 * Provides a Firebase ObjectEncoder singleton for zzqn values. When the class loads, it builds a
 * field descriptor named "errorCode" and passes it, with the number 1, to
 * EncoderConfigRegistry.register.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzqn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder15 implements ObjectEncoder {
    public static final ErrorCodeEncoder15 INSTANCE = new ErrorCodeEncoder15();

    static {
        EncoderConfigRegistry.register(1, FieldDescriptor.builder("errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) {
        // Both casts fail with ClassCastException when encode gets a value or context of another
        // type.
        zzqn zzqnVar = (zzqn) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
