/*
 * Holds one shared encoder instance for a translate log event type and registers its field
 * descriptors when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zznb;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SupportedFormatsEncoder implements ObjectEncoder {
    public static final SupportedFormatsEncoder INSTANCE = new SupportedFormatsEncoder();

    static {
        // Nested from the inside out: supportedFormats goes with 1 and durationMs, then 2 with
        // errorCode, then 3 with allowManualInput, and the outer tag call receives 4.
        TranslateFieldDescriptorTags.tag(4, TranslateFieldDescriptorChain.next(3, TranslateFieldDescriptorChain.next(2, TranslateFieldDescriptorChain.next(1, FieldDescriptor.builder("supportedFormats"), "durationMs"), "errorCode"),
                "allowManualInput"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zznb logEvent = (zznb) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
