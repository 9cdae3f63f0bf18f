/*
 * Singleton Firebase ObjectEncoder tied to an ML Kit language-ID options type. Its static
 * initializer builds descriptors for three confidence-threshold fields through
 * FieldDescriptorChainer and FieldDescriptorFinisher.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzqu;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdConfidenceEncoder implements ObjectEncoder {
    public static final LanguageIdConfidenceEncoder INSTANCE = new LanguageIdConfidenceEncoder();

    static {
        // Field descriptors are chained in tag order
        FieldDescriptorFinisher.finish(3, FieldDescriptorChainer.chain(2, FieldDescriptorChainer.chain(1, FieldDescriptor.builder("identifyLanguageConfidenceThreshold"), "identifyAllLanguagesConfidenceThreshold"), "confidenceThreshold"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Passing another options or context type fails here with ClassCastException.
        zzqu options = (zzqu) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
