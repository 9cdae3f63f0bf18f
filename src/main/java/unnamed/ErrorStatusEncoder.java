/*
 * Shared-instance Firebase ObjectEncoder for the zzox type. On class load, a FieldDescriptor
 * builder named errorCode is handed with tag 1 to DetectionSchemaFinalizer.withTag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzox;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorStatusEncoder implements ObjectEncoder {
    public static final ErrorStatusEncoder INSTANCE = new ErrorStatusEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        zzox value = (zzox) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        DetectionSchemaFinalizer.withTag(1, FieldDescriptor.builder("errorCode"));
    }
}
