/*
 * Provides one shared Firebase object encoder for a document-scan result type from the ML Kit
 * vision module. A static block builds its field descriptor chain when the class is loaded.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzdn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DocumentScanResultEncoder implements ObjectEncoder {
    public static final DocumentScanResultEncoder INSTANCE = new DocumentScanResultEncoder();

    static {
        // Reading from the innermost call outward, each helper attaches a tag to the current
        // descriptor and names the next field, so errorCode gets tag 1 and
        // documentRotationSuggestionConfidence gets tag 8.
        EncoderRegistrar.tagAndBuild(8, FieldDescriptorChain.tagAndNext(7, FieldDescriptorChain.tagAndNext(6, FieldDescriptorChain.tagAndNext(5, FieldDescriptorChain.tagAndNext(4, FieldDescriptorChain.tagAndNext(3, FieldDescriptorChain.tagAndNext(2, FieldDescriptorChain.tagAndNext(1, FieldDescriptor.builder("errorCode"), "imageInfo"), "isColdCall"), "options"), "documentPresenceConfidence"), "documentCornerConfidence"), "documentRotationSuggestionDegrees"), "documentRotationSuggestionConfidence"));
    }

    @Override // com.google.firebase.encoders.DataEncoder
    public final void encode(Object obj, Object obj2) {
        zzdn message = (zzdn) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
