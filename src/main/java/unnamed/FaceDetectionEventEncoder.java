/*
 * A Firebase ObjectEncoder singleton for an ML Kit vision event with four named fields, whose
 * descriptors are built once when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzqm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceDetectionEventEncoder implements ObjectEncoder {

    public static final FaceDetectionEventEncoder INSTANCE = new FaceDetectionEventEncoder();

    // Builds the field descriptors, tagged 1 to 4 in order
    static {
        // From the innermost call outward, inferenceCommonLogEvent takes 1, detectorOptions 2,
        // imageInfo 3 and detectedFaces 4, with buildLast applying the last tag.
        FieldDescriptorChain.buildLast(4, FieldDescriptorChainStep.buildAndNext(3,
                FieldDescriptorChainStep.buildAndNext(2, FieldDescriptorChainStep.buildAndNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "detectorOptions"), "imageInfo"),
                "detectedFaces"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzqm event = (zzqm) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
