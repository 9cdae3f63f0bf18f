/*
 * ObjectEncoder for zzmx values, shared through the single INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmx;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder implements ObjectEncoder {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        // Runs once at class load: inferenceCommonLogEvent, options and imageInfo are chained with
        // the numbers 1, 2 and 3 and handed to EncoderRegistrar.register.
        EncoderRegistrar.register(3, FieldDescriptorChain.chain(2, FieldDescriptorChain.chain(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzmx logEvent = (zzmx) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
