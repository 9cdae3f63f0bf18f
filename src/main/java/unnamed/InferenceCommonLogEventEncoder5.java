/*
 * Object encoder for an ML Kit inference event type. Its static initializer passes the field names
 * inferenceCommonLogEvent, params and imageInfo, with the numbers 1 to 3, to shared descriptor
 * helpers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzoj;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder5 implements ObjectEncoder {
    /**
     * Shared instance; the class holds no per-call state.
     */
    public static final InferenceCommonLogEventEncoder5 INSTANCE = new InferenceCommonLogEventEncoder5();

    static {
        CommonEncoderRegistrar.buildDescriptor(3, ErrorFieldDescriptors.buildAndNext(2, ErrorFieldDescriptors.buildAndNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "params"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        zzoj event = (zzoj) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
