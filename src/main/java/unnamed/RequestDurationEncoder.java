/*
 * Firebase ObjectEncoder singleton for zzpk values; class loading runs a nested builder chain over
 * the field names request, result and durationMs, innermost call first.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzpk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RequestDurationEncoder implements ObjectEncoder {
    /**
     * INSTANCE is the shared encoder; the class holds no instance fields.
     */
    public static final RequestDurationEncoder INSTANCE = new RequestDurationEncoder();

    static {
        // Builds the field descriptors; the result is not kept.
        FieldDescriptorFinalizer.finish(3, FieldDescriptorChain.chain(2, FieldDescriptorChain.chain(1, FieldDescriptor.builder("request"), "result"), "durationMs"));
    }

    @Override
    public final void encode(Object object, Object object2) {
        zzpk value = (zzpk)object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)object2;
        throw null;
    }
}
