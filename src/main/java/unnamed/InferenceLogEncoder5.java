/*
 * Encoder object for zzrj values in the Firebase encoders framework, shared through the single
 * INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzrj;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder5 implements ObjectEncoder {

    public static final InferenceLogEncoder5 INSTANCE = new InferenceLogEncoder5();

    static {
        // Runs once at class load and passes the field names inferenceCommonLogEvent, imageInfo
        // and detectorOptions through the descriptor helpers, with the numbers 1, 2 and 3 applied
        // from the innermost call outward.
        TextFieldDescriptorTail.finish(3, TextFieldDescriptorChain.next(2, TextFieldDescriptorChain.next(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"), "detectorOptions"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzrj value = (zzrj) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
