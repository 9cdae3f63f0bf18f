/*
 * Firebase ObjectEncoder singleton for the zzit options type. Its static initializer hands three
 * field descriptors, numbered 1 to 3, to chained builder helpers:
 * "identifyLanguageConfidenceThreshold", "identifyAllLanguagesConfidenceThreshold" and
 * "confidenceThreshold".
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzit;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdOptionsEncoder implements ObjectEncoder {
    public static final LanguageIdOptionsEncoder INSTANCE = new LanguageIdOptionsEncoder();

    static {
        // Arguments are evaluated innermost first, so the helper given 1 runs before the ones
        // given 2 and 3.
        SchemaBuilder.addLastField(3, FieldEncodingUtils.addFieldAndNext(2, FieldEncodingUtils.addFieldAndNext(1, FieldDescriptor.builder("identifyLanguageConfidenceThreshold"), "identifyAllLanguagesConfidenceThreshold"), "confidenceThreshold"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzit options = (zzit) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
