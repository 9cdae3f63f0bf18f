/*
 * Firebase object encoder for the ML Kit event type, exposed as one shared INSTANCE. Its static
 * initializer runs once when the class loads. It builds field descriptors from the "errorCode"
 * builder, using tags 1 and 2 and the name "durationMs".
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzoi;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder3 implements ObjectEncoder {
    public static final ErrorEventEncoder3 INSTANCE = new ErrorEventEncoder3();

    static {
        CommonEncoderRegistrar.buildWithTag(2, ErrorFieldDescriptors.withTag(1, FieldDescriptor.builder("errorCode"), "durationMs"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzoi event = (zzoi) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
