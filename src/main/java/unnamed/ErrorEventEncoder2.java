/*
 * Firebase ObjectEncoder singleton for zznn values; its static block sets up field descriptors
 * when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zznn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder2 implements ObjectEncoder {
    public static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();

    static {
        // The inner call takes an eventType builder with tag 1 and the name errorCode, and its
        // result is then given tag 2 by ErrorFieldDescriptors.withTag.
        ErrorFieldDescriptors.withTag(2, FieldDescriptorChain.withTag(1, FieldDescriptor.builder("eventType"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // The casts come before the throw, so a wrong type fails with ClassCastException first.
        zznn zznnVar = (zznn) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not available; every call fails.
        throw null;
    }
}
