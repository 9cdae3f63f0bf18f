/*
 * Firebase object encoder for an ML Kit inference event type. A static block passes a descriptor
 * builder through helpers with the names inferenceCommonLogEvent, options, imageInfo, labelCount
 * and highestConfidence.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzpb;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceEventEncoder implements ObjectEncoder {
    /**
     * Single shared instance; the class holds no state of its own.
     */
    public static final InferenceEventEncoder instance = new InferenceEventEncoder();

    static {
        DetectionSchemaFinalizer.finalizeSchema(5, DetectionFieldBuilder.withField(4, DetectionFieldBuilder.withField(3, DetectionFieldBuilder.withField(2, DetectionFieldBuilder.withField(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"), "labelCount"), "highestConfidence"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzpb event = (zzpb) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
