/*
 * Firebase ObjectEncoder exposed as one shared INSTANCE for the zzos type. Its class initializer
 * builds an errorCode field descriptor builder and passes it, with tag 1, to
 * DetectionSchemaFinalizer.withTag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzos;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder14 implements ObjectEncoder {
    public static final ErrorCodeEncoder14 INSTANCE = new ErrorCodeEncoder14();

    @Override
    public final void encode(Object obj, Object obj2) {
        zzos value = (zzos) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        DetectionSchemaFinalizer.withTag(1, FieldDescriptor.builder("errorCode"));
    }
}
