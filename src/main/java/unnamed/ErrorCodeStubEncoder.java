/*
 * Provides a singleton ObjectEncoder for zzia values.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzia;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeStubEncoder implements ObjectEncoder {
    public static final ErrorCodeStubEncoder INSTANCE = new ErrorCodeStubEncoder();

    static {
        // Builds an "errorCode" field descriptor with tag 1 through SchemaBuilder when the class
        // is first loaded.
        SchemaBuilder.buildField(1, FieldDescriptor.builder("errorCode"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzia value = (zzia) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding is not supported for this type; always fails.
        throw null;
    }
}
