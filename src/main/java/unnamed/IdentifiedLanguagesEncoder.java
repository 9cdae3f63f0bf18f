/*
 * Firebase object encoder singleton for an ML Kit translate value. Its static block builds one
 * field descriptor named identifiedLanguages with tag 1.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzrf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder {
    /**
     * Shared instance; the class holds no other state, so one instance can serve every encode
     * call.
     */
    public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();

    static {
        TranslateFieldTags.tagged(1, FieldDescriptor.builder("identifiedLanguages"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzrf value = (zzrf) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
