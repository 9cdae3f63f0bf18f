/*
 * Firebase ObjectEncoder for zzpg payloads, shared through INSTANCE. Its static initializer builds
 * the field schema.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzpg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageQualityScoresEncoder implements ObjectEncoder {
    public static final ImageQualityScoresEncoder INSTANCE = new ImageQualityScoresEncoder();

    static {
        // Chains field descriptors named inferenceCommonLogEvent, options, imageInfo and
        // imageQualityScores, using tags 1 to 4, through DetectionFieldBuilder and
        // DetectionSchemaFinalizer.
        DetectionSchemaFinalizer.finish(4, DetectionFieldBuilder.next(3, DetectionFieldBuilder.next(2, DetectionFieldBuilder.next(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"), "imageQualityScores"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object object, Object contextObject) {
        zzpg payload = (zzpg) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
