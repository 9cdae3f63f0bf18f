/*
 * A Firebase object encoder for zztz values, shared through the single INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zztz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ShadowRemovalEncoder implements ObjectEncoder {
    public static final ShadowRemovalEncoder INSTANCE = new ShadowRemovalEncoder();

    static {
        // Runs once when the class loads, passing EncoderUtils.addCodeProperty the code 1 and a
        // descriptor builder for the shadowRemovalType field.
        EncoderUtils.addCodeProperty(1, FieldDescriptor.builder("shadowRemovalType"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zztz value = (zztz) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
