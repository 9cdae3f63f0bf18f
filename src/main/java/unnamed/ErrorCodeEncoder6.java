/*
 * Firebase ObjectEncoder singleton for zznq values; loading the class registers an errorCode field
 * descriptor with tag 1 through ErrorFieldDescriptors.withTag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zznq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder6 implements ObjectEncoder {
    public static final ErrorCodeEncoder6 INSTANCE = new ErrorCodeEncoder6();

    static {
        ErrorFieldDescriptors.withTag(1, FieldDescriptor.builder("errorCode"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // The casts run first, so wrong argument types fail with ClassCastException rather than
        // the NullPointerException from throw null.
        zznq zznqVar = (zznq) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not available; every call fails.
        throw null;
    }
}
