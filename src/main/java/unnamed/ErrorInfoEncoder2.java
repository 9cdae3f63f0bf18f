/*
 * Firebase ObjectEncoder for an ML Kit zzku value, shared through INSTANCE. Its static initializer
 * hands a FieldDescriptor builder named errorSpace, along with the name errorCode and the numbers
 * 1 and 2, to the FieldEncodingUtils and SchemaBuilder helpers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzku;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorInfoEncoder2 implements ObjectEncoder
{
    /**
     * Assigned before the static block runs, since static initializers execute in textual order.
     */
    public static final ErrorInfoEncoder2 INSTANCE = new ErrorInfoEncoder2();
    
    static {
        SchemaBuilder.withTag(2, FieldEncodingUtils.withEncodedProperty(1, FieldDescriptor.builder("errorSpace"), "errorCode"));
    }
    
    @Override
    public final void encode(final Object value, final Object context) {
        final zzku errorInfo = (zzku) value;
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
