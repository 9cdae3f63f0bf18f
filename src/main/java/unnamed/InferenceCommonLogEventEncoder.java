/*
 * Registers a singleton ObjectEncoder. Its class initializer starts a FieldDescriptor named
 * "inferenceCommonLogEvent" and passes it through helper calls with tags 1, 2 and 3, two of which
 * carry the names "options" and "imageInfo".
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzhn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder implements ObjectEncoder {
    public static final InferenceCommonLogEventEncoder INSTANCE;

    static {
        InferenceCommonLogEventEncoder enc = new InferenceCommonLogEventEncoder();
        INSTANCE = enc;
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldDescriptor.Builder fd1 = FieldEncodingUtils.withEncodedProperty(1, builder, "options");
        FieldDescriptor.Builder fd2 = FieldEncodingUtils.withEncodedProperty(2, fd1, "imageInfo");
        SchemaBuilder.addProperty(3, fd2);
    }

    @Override
    public final void encode(Object event, Object encoderContext) {
        // encode expects a zzhn and an ObjectEncoderContext; any other argument types fail with
        // ClassCastException at these casts.
        zzhn logEvent = (zzhn) event;
        ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
