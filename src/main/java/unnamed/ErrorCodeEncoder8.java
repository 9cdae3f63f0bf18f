/*
 * Firebase object encoder, held as one shared instance, for an error-code value. Its static
 * initializer builds a single field descriptor named errorCode through
 * TaggedFieldDescriptorFactory with the number 1. The encode method casts its two arguments to the
 * value and the encoder context.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzls;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder8 implements ObjectEncoder {
    public static final ErrorCodeEncoder8 INSTANCE = new ErrorCodeEncoder8();

    static {
        TaggedFieldDescriptorFactory.build(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzls zzlsVar = (zzls) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
