/*
 * Firebase ObjectEncoder singleton for the zzlf detection event. Its static block chains field
 * descriptors named callingSource, supportedFormats, durationMs and errorCode through helper calls
 * numbered 1 to 4.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzlf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectionEventEncoder implements ObjectEncoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    static {
        // Each nested helper takes the previous builder, a number and the next name, and
        // DetectionSchemaFinalizer closes the chain with 4.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("callingSource");
        DetectionSchemaFinalizer.tagAndBuild(4, DetectionFieldBuilder.tagAndNext(3, DetectionFieldBuilder.tagAndNext(2, DetectionFieldBuilder.tagAndNext(1, builder, "supportedFormats"), "durationMs"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzlf event = (zzlf) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
