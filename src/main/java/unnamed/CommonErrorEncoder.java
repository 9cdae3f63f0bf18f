/*
 * ObjectEncoder for zzqp events, shared through the single INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzqp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CommonErrorEncoder implements ObjectEncoder {
    public static final CommonErrorEncoder INSTANCE = new CommonErrorEncoder();

    static {
        // Runs once at class load, right after INSTANCE is created because static initializers run
        // in textual order, passing field number 1 and an errorCode descriptor builder to
        // DetectionSchemaFinalizer.register.
        DetectionSchemaFinalizer.register(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzqp event = (zzqp) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
