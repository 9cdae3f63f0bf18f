/*
 * Singleton ObjectEncoder for zzmz values. Its static block runs once at class load and passes a
 * FieldDescriptor builder for "inferenceCommonLogEvent", with the names "options" and "imageInfo",
 * through DescriptorChain and DescriptorTail along with tag numbers 1 to 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder8 implements ObjectEncoder {
    public static final InferenceLogEventEncoder8 INSTANCE = new InferenceLogEventEncoder8();

    static {
        DescriptorTail.tagAndBuild(3, DescriptorChain.tagAndNext(2,
                DescriptorChain.tagAndNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzmz event = (zzmz) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
