/*
 * ObjectEncoder singleton for zzep events. Its static block runs once, when the class is
 * initialized, and builds five numbered field descriptors starting from a builder for errorCode.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzep;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextRecognitionEventEncoder implements ObjectEncoder {
    public static final TextRecognitionEventEncoder INSTANCE = new TextRecognitionEventEncoder();

    // Builds the tagged field descriptors 1..5
    static {
        // The innermost call runs first: chain(1) takes the errorCode builder with hasResult.
        // Calls 2, 3 and 4 then add isColdCall, imageInfo and recognizerOptions in turn, and
        // finish is called with 5.
        TranslateDescriptorEnd.finish(5, TranslateDescriptorChain.chain(4,
                TranslateDescriptorChain.chain(3, TranslateDescriptorChain.chain(2, TranslateDescriptorChain.chain(1, FieldDescriptor.builder("errorCode"), "hasResult"), "isColdCall"),
                "imageInfo"), "recognizerOptions"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzep event = (zzep) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
