/*
 * Firebase ObjectEncoder tied to an ML Kit common error event type, exposed as one shared
 * instance. Its static block hands a descriptor named errorCode, numbered 1, to a schema helper.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzqd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder21 implements ObjectEncoder {
    public static final ErrorCodeEncoder21 instance = new ErrorCodeEncoder21();

    static {
        DetectionSchemaFinalizer.finalizeSchema(1, FieldDescriptor.builder("errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzqd errorEvent = (zzqd) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
