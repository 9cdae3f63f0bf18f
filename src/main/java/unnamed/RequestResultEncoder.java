/*
 * Firebase ObjectEncoder singleton for zzpo values; its static initializer chains builder calls
 * over the field names request, result and durationMs, starting from the innermost call.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzpo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RequestResultEncoder implements ObjectEncoder {
    /**
     * INSTANCE is the single shared encoder; there are no instance fields.
     */
    public static final RequestResultEncoder INSTANCE = new RequestResultEncoder();

    static {
        // Builds the field descriptors; the result is not kept.
        ProtoFieldFinalizer.finish(3, ProtoFieldBuilder.chain(2, ProtoFieldBuilder.chain(1, FieldDescriptor.builder("request"), "result"), "durationMs"));
    }

    @Override
    public final void encode(Object object, Object object2) {
        zzpo value = (zzpo)object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)object2;
        throw null;
    }
}
