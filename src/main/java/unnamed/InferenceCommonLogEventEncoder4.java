/*
 * Singleton Firebase ObjectEncoder for an inference log event. Loading the class creates INSTANCE
 * and then chains descriptor helpers with the name inferenceCommonLogEvent, tags 1 to 3, and the
 * property names options and imageInfo. encode casts its two arguments to the event type and the
 * encoder context.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzpj;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder4 implements ObjectEncoder {
    public static final InferenceCommonLogEventEncoder4 INSTANCE;

    static {
        InferenceCommonLogEventEncoder4 inferenceCommonLogEventEncoder4 = new InferenceCommonLogEventEncoder4();
        INSTANCE = inferenceCommonLogEventEncoder4;
        EncoderUtils.addCodeProperty(3, FieldBuilder.addProperty(2, FieldBuilder.addProperty(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzpj event = (zzpj) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
