/*
 * Singleton Firebase object encoder for one ML Kit text type; its static block registers a single
 * identifiedLanguage descriptor under number 1.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzra;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdEncoder implements ObjectEncoder {
    public static final LanguageIdEncoder INSTANCE = new LanguageIdEncoder();

    static {
        // Runs once when the class loads, before INSTANCE can be used from outside.
        EncoderRegistrar.register(1, FieldDescriptor.builder("identifiedLanguage"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzra value = (zzra) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
