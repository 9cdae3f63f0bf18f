/*
 * Firebase object encoder for image labeler options, shared through one static instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzjx;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageLabelerOptionsEncoder implements ObjectEncoder {
    public static final ImageLabelerOptionsEncoder instance = new ImageLabelerOptionsEncoder();

    static {
        // Builds the descriptors when the class loads. Tags 1 and 2 go through nested
        // DescriptorChain.buildThenStart calls and tag 3 goes to buildTagged, with maxLabels,
        // confidenceThreshold and customLocalModelOptions named in that order.
        VisionCommonDescriptors.buildTagged(3, DescriptorChain.buildThenStart(2,
                DescriptorChain.buildThenStart(1, FieldDescriptor.builder("maxLabels"), "confidenceThreshold"),
                "customLocalModelOptions"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzjx options = (zzjx) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
