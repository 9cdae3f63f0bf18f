/*
 * Encoder object for zzhy values in the Firebase encoders framework, shared through the single
 * INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzhy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelOptionsEncoder5 implements ObjectEncoder {

    public static final ModelOptionsEncoder5 INSTANCE = new ModelOptionsEncoder5();

    static {
        // Runs once at class load and passes the field names remoteModelOptions,
        // localModelOptions, errorCodes, modelInitializationMs and isNnApiEnabled through the
        // descriptor helpers, with the numbers 1 to 5 applied from the innermost call outward.
        FieldDescriptorTail.finish(5, FieldDescriptorChain.next(4,
                FieldDescriptorChain.next(3,
                FieldDescriptorChain.next(2, FieldDescriptorChain.next(1, FieldDescriptor.builder("remoteModelOptions"), "localModelOptions"), "errorCodes"),
                "modelInitializationMs"), "isNnApiEnabled"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzhy value = (zzhy) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
