/*
 * Singleton Firebase ObjectEncoder for an inference log event, exposed through INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzhj;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEncoder implements ObjectEncoder {
    public static final InferenceCommonLogEncoder INSTANCE = new InferenceCommonLogEncoder();

    static {
        // Runs once at class load. It starts from a descriptor named inferenceCommonLogEvent and
        // passes it through helper builders that add the numbers 1 to 3 with the names options and
        // imageInfo.
        DescriptorChainEnd.lastField(3, FieldAttributeBuilder.nextField(2, FieldAttributeBuilder.nextField(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzhj event = (zzhj) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
