/*
 * Singleton Firebase ObjectEncoder for a label options object, exposed through INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzqu;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextLabelerOptionsEncoder implements ObjectEncoder {
    public static final TextLabelerOptionsEncoder INSTANCE = new TextLabelerOptionsEncoder();

    static {
        // Runs once at class load. It starts from a descriptor named maxLabels, adds
        // confidenceThreshold and customLocalModelOptions through two nextField calls numbered 1
        // and 2, and ends with a lastField call numbered 3.
        FieldChainEnd.lastField(3, FieldChainBuilder.nextField(2, FieldChainBuilder.nextField(1, FieldDescriptor.builder("maxLabels"), "confidenceThreshold"), "customLocalModelOptions"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzqu options = (zzqu) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
