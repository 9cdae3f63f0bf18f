/*
 * Singleton Firebase ObjectEncoder tied to an ML Kit vision inference log event type. Its static
 * initializer builds descriptors for inferenceCommonLogEvent, options and imageInfo through
 * FieldAttributeBuilder and EncoderConfigRegistrar.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzhl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder10 implements ObjectEncoder {
    public static final InferenceLogEventEncoder10 INSTANCE = new InferenceLogEventEncoder10();

    static {
        // Field descriptors are chained in tag order
        EncoderConfigRegistrar.finish(3, FieldAttributeBuilder.chain(2, FieldAttributeBuilder.chain(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Passing another event or context type fails here with ClassCastException.
        zzhl event = (zzhl) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
