/*
 * ObjectEncoder for zzsh values, exposed as the single shared INSTANCE. Loading the class runs the
 * static block once. That block builds a field descriptor named "inferenceCommonLogEvent" through
 * FieldBuilder.withTag and EncoderUtils.addCodeProperty.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzsh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder5 implements ObjectEncoder {
    public static final InferenceLogEventEncoder5 INSTANCE = new InferenceLogEventEncoder5();

    static {
        EncoderUtils.addCodeProperty(2, FieldBuilder.withTag(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        // Arguments of other types fail these casts with ClassCastException.
        zzsh event = (zzsh) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
