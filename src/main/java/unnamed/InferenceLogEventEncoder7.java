/*
 * Firebase ObjectEncoder for zznd, with its shared instance created in the static initialiser.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zznd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder7 implements ObjectEncoder {
    public static final InferenceLogEventEncoder7 instance;

    static {
        InferenceLogEventEncoder7 inferenceLogEventEncoder7 = new InferenceLogEventEncoder7();
        instance = inferenceLogEventEncoder7;
        // Chains three field names through FieldDescriptorChain.append and
        // FieldDescriptorChainEnd.build, innermost call first. The numbers 1, 2 and 3 are given in
        // the same order as the names inferenceCommonLogEvent, options and imageInfo.
        FieldDescriptorChainEnd.build(3, FieldDescriptorChain.append(2, FieldDescriptorChain.append(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zznd value = (zznd) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
