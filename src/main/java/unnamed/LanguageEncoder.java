/*
 * ObjectEncoder singleton for zzkd values. Class initialisation passes the number 1 and a
 * FieldDescriptor builder named identifiedLanguage to SchemaBuilder.withTag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzkd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageEncoder implements ObjectEncoder {
    public static final LanguageEncoder INSTANCE = new LanguageEncoder();

    static {
        // Runs once, right after INSTANCE is created during class initialisation.
        SchemaBuilder.withTag(1, FieldDescriptor.builder("identifiedLanguage"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzkd zzkd = (zzkd) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
