/*
 * Firebase ObjectEncoder for zznk, exposed through the static instance created during class
 * initialisation.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zznk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder13 implements ObjectEncoder {
    public static final ErrorCodeEncoder13 instance;

    static {
        ErrorCodeEncoder13 errorCodeEncoder13 = new ErrorCodeEncoder13();
        instance = errorCodeEncoder13;
        // During the same static initialisation, passes the number 1 and an errorCode
        // FieldDescriptor builder to SingleFieldDescriptor.build.
        SingleFieldDescriptor.build(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zznk value = (zznk) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
