/*
 * Declares a shared ObjectEncoder for zznc events; its static initialiser builds a numbered chain
 * of field descriptors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zznc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder3 implements ObjectEncoder {
    /**
     * Single shared instance; the class has no fields, so one copy serves every caller.
     */
    public static final InferenceLogEventEncoder3 INSTANCE = new InferenceLogEventEncoder3();

    public InferenceLogEventEncoder3() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zznc event = (zznc) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Chains three numbered steps, 1, 2 and 3, starting from the inferenceCommonLogEvent
        // builder and naming options and imageInfo along the way.
        FieldDescriptorFactory.build(3, FieldDescriptorChain.next(2, FieldDescriptorChain.next(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }
}
