/*
 * Object encoder singleton for an ML Kit vision value. Initializing the class registers an encoder
 * configuration built from a languageOption field descriptor, extended with isUsingLegacyApi and
 * sdkVersion properties.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzks;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FieldEncoder implements ObjectEncoder {
    public static final FieldEncoder INSTANCE = new FieldEncoder();

    static {
        // Runs once when the class initializes, right after INSTANCE is created; the inner
        // withEncodedProperty call applies first, then the outer one, before the result is
        // registered.
        EncoderConfigRegistrar.register(5, FieldAttributeBuilder.withEncodedProperty(4, FieldAttributeBuilder.withEncodedProperty(3, FieldDescriptor.builder("languageOption"), "isUsingLegacyApi"), "sdkVersion"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzks value = (zzks) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding this type always fails with a NullPointerException.
        throw null;
    }
}
