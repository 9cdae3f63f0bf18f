/*
 * ObjectEncoder singleton for the zzed type; its static initializer runs once at class load and
 * builds descriptors for errorCode, hasResult, isColdCall, imageInfo and detectorOptions.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzed;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorEventEncoder implements ObjectEncoder {
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    // Builds the field descriptors with their tags 1 to 5.
    static {
        // The calls nest innermost-first, so 1 through 5 are passed in the order the names are
        // listed, ending with detectorOptions at 5.
        TranslateFieldTail.tag(5, TranslateFieldChain.tagAndNext(4,
                TranslateFieldChain.tagAndNext(3, TranslateFieldChain.tagAndNext(2, TranslateFieldChain.tagAndNext(1, FieldDescriptor.builder("errorCode"), "hasResult"), "isColdCall"),
                "imageInfo"), "detectorOptions"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzed event = (zzed) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
