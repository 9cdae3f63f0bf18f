/*
 * Holds one shared encoder instance; loading the class also chains descriptor setup for the fields
 * detectorOptions, errorCode and durationMs through DetectionFieldBuilder and
 * DetectionSchemaFinalizer.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzou;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder6 implements ObjectEncoder {
    public static final ErrorEventEncoder6 instance;

    @Override
    public final void encode(Object obj, Object obj2) {
        zzou event = (zzou) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        instance = new ErrorEventEncoder6();
        DetectionSchemaFinalizer.finish(3, DetectionFieldBuilder.chain(2, DetectionFieldBuilder.chain(1, FieldDescriptor.builder("detectorOptions"), "errorCode"), "durationMs"));
    }
}
