/*
 * Firebase ObjectEncoder singleton for a text-recognition log value type, whose static initializer
 * chains four field descriptors for the event's parts.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzrf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder implements ObjectEncoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        // The calls run innermost first: the inferenceCommonLogEvent builder gets imageInfo with
        // 1, detectorOptions with 2 and objectInfos with 3, and the result goes to buildWithTag
        // with 4.
        EncoderRegistrar.buildWithTag(4, FieldDescriptorChain.withEncodedProperty(3, FieldDescriptorChain.withEncodedProperty(2, FieldDescriptorChain.withEncodedProperty(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"), "detectorOptions"), "objectInfos"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzrf value = (zzrf) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
