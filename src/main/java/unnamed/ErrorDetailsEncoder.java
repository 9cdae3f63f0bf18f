/*
 * Registers a singleton ObjectEncoder. Its class initializer starts a FieldDescriptor named
 * "errorCode" and passes it through helper calls with tags 1, 2 and 3, two of which carry the
 * names "imageInfo" and "isColdCall".
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzbw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorDetailsEncoder implements ObjectEncoder {
    public static final ErrorDetailsEncoder INSTANCE;

    static {
        ErrorDetailsEncoder errorDetailsEncoder = new ErrorDetailsEncoder();
        INSTANCE = errorDetailsEncoder;
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        FieldDescriptor.Builder fd1 = DetectionFieldBuilder.withEncodedProperty(1, builder, "imageInfo");
        FieldDescriptor.Builder fd2 = DetectionFieldBuilder.withEncodedProperty(2, fd1, "isColdCall");
        DetectionSchemaFinalizer.addProperty(3, fd2);
    }

    @Override
    public final void encode(Object errorDetails, Object encoderContext) {
        // encode expects a zzbw and an ObjectEncoderContext; any other argument types fail with
        // ClassCastException at these casts.
        zzbw error = (zzbw) errorDetails;
        ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
