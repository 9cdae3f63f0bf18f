/*
 * Firebase object encoder for zzob values whose static block sets up a single errorCode field
 * descriptor with tag 1.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzob;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder10 implements ObjectEncoder {
    /**
     * Holds no per-call state, so this one instance serves every caller.
     */
    public static final ErrorCodeEncoder10 INSTANCE = new ErrorCodeEncoder10();

    static {
        TaggedFieldFactory.create(1, FieldDescriptor.builder("errorCode"));
    }

    public ErrorCodeEncoder10() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzob error = (zzob) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
