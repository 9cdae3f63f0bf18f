/*
 * ObjectEncoder singleton for the zzuv type; its static initializer runs once when the class loads
 * and passes a modelLanguage FieldDescriptor builder, with the number 1, to BarcodeFieldTail.tag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzuv;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelLanguageEncoder implements ObjectEncoder {
    public static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

    static {
        BarcodeFieldTail.tag(1, FieldDescriptor.builder("modelLanguage"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzuv modelInfo = (zzuv) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
