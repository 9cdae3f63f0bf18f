/*
 * Firebase ObjectEncoder for zzlf events, shared through one static instance. Its static
 * initializer builds a field descriptor named "language" through a nested chain of numbered
 * property steps.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzlf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslationLogEventEncoder implements ObjectEncoder {
    /**
     * Single shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final TranslationLogEventEncoder INSTANCE = new TranslationLogEventEncoder();

    static {
        // The nested calls run from the innermost outward: 1 with "durationMs", then 2 with
        // "errorCode", then finishProperty with 3.
        SchemaBuilder.finishProperty(3, FieldEncodingUtils.withEncodedProperty(2, FieldEncodingUtils.withEncodedProperty(1, FieldDescriptor.builder("language"), "durationMs"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzlf event = (zzlf) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
