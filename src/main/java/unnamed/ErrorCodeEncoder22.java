/*
 * Shared encoder object for an error value of type zzpl.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzpl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder22 implements ObjectEncoder {
    public static final ErrorCodeEncoder22 INSTANCE = new ErrorCodeEncoder22();

    static {
        // Builds the field descriptor named errorCode once, when the class loads, with tag 1
        // applied through EncoderConfigAdder.withTag.
        EncoderConfigAdder.withTag(1, FieldDescriptor.builder("errorCode"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // Casts the value and the encoding context to their expected types.
        zzpl error = (zzpl) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
