/*
 * Registers an object encoder for one result type. The static block builds field descriptors named
 * "result" and "ok" through helper builders, passing 1 and 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzrn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ResultEncoder implements ObjectEncoder {
    public static final ResultEncoder instance = new ResultEncoder();

    static {
        CommonEncoderRegistrar.buildWithTag(2, ErrorFieldDescriptors.buildThenNext(1, FieldDescriptor.builder("result"), "ok"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // The casts need a zzrn value and an ObjectEncoderContext, or a ClassCastException comes
        // first.
        zzrn result = (zzrn) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // No encoding is done for this type; it always fails.
        throw null;
    }
}
