/*
 * Singleton Firebase ObjectEncoder for the ML Kit zztm type; its static initializer passes
 * descriptor builders for "confidence" and "languageCode" with tags 1 and 2 to tagging helpers,
 * keeping no result.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zztm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfidenceEncoder2 implements ObjectEncoder {
    public static final ConfidenceEncoder2 INSTANCE = new ConfidenceEncoder2();

    static {
        FieldDescriptorTagging.tagAndBuild(2, FieldDescriptorChain.tagThenNext(1, FieldDescriptor.builder("confidence"), "languageCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zztm zztm = (zztm) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
