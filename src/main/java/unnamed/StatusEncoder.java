/*
 * Singleton Firebase ObjectEncoder whose encode casts its input to zzns and its output to
 * ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzns;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StatusEncoder implements ObjectEncoder {
    public static final StatusEncoder INSTANCE = new StatusEncoder();

    static {
        // Chains a status descriptor builder through steps numbered 1 and 2 that name filename and
        // lineNumber, then a finish step numbered 3; the result is discarded.
        FieldTagFinisher.finish(3, FieldTagChain.next(2, FieldTagChain.next(1, FieldDescriptor.builder("status"), "filename"), "lineNumber"));
    }

    @Override
    public final void encode(Object input, Object output) {
        zzns zzns = (zzns) input;
        ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) output;
        throw null;
    }
}
