/*
 * Firebase ObjectEncoder singleton for zzqs text inference records. Its static block chains five
 * field descriptors, inferenceCommonLogEvent, options, imageInfo, labelCount and
 * highestConfidence, tagged 1 to 5 in that order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzqs;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextInferenceLogEncoder implements ObjectEncoder {
    public static final TextInferenceLogEncoder INSTANCE = new TextInferenceLogEncoder();

    // Field descriptors with their protobuf tags
    static {
        EncoderRegistrar.tagAndBuild(5, FieldDescriptorChain.tagAndNext(4, FieldDescriptorChain.tagAndNext(3, FieldDescriptorChain.tagAndNext(2, FieldDescriptorChain.tagAndNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"), "labelCount"), "highestConfidence"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast first, so an argument of another type fails with
        // ClassCastException.
        zzqs zzqsVar = (zzqs) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
