/*
 * Exposes one shared Firebase ObjectEncoder instance. When the class loads, it builds field
 * descriptors named sourceLanguage and targetLanguage through helper builders.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguagePairEncoder implements ObjectEncoder {
    /**
     * Created once in the static initializer and shared by every caller.
     */
    public static final LanguagePairEncoder INSTANCE;

    static {
        LanguagePairEncoder languagePairEncoder = new LanguagePairEncoder();
        INSTANCE = languagePairEncoder;
        EncoderConfigBuilder.buildWithTag(2, FieldConfigBuilder.buildWithTagThenNext(1, FieldDescriptor.builder("sourceLanguage"), "targetLanguage"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
