/*
 * Holds one shared encoder instance for a log event type and registers its field descriptors when
 * the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder7 implements ObjectEncoder {
    public static final InferenceCommonLogEventEncoder7 INSTANCE = new InferenceCommonLogEventEncoder7();

    static {
        // Nested from the inside out: the builder named inferenceCommonLogEvent goes with 1 and
        // options into the first next call, that result goes with 2 and imageInfo into the second,
        // and the whole goes with 3 into tag.
        FieldDescriptorTags.tag(3, FieldDescriptorChain.next(2, FieldDescriptorChain.next(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzmv logEvent = (zzmv) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
