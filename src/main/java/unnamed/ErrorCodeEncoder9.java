/*
 * Singleton ObjectEncoder for zzof values. Loading the class creates INSTANCE and also builds a
 * field descriptor from the literal names options and errorCode through
 * FieldDescriptorChain.withKey and FieldDescriptorTags.withTag. encode casts its two arguments
 * first, so values of other types fail with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzof;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder9 implements ObjectEncoder {
    public static final ErrorCodeEncoder9 INSTANCE;

    static {
        INSTANCE = new ErrorCodeEncoder9();
        FieldDescriptorTags.withTag(2, FieldDescriptorChain.withKey(1, FieldDescriptor.builder("options"), "errorCode"));
    }

    @Override
    public final void encode(Object value, Object context) {
        zzof options = (zzof) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
