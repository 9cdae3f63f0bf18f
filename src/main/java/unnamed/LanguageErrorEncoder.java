/*
 * Firebase ObjectEncoder for zzld whose static instance is built when the class initialises.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzld;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageErrorEncoder implements ObjectEncoder {
    public static final LanguageErrorEncoder instance;

    static {
        LanguageErrorEncoder languageErrorEncoder = new LanguageErrorEncoder();
        instance = languageErrorEncoder;
        // Two-name chain: language goes to FieldDescriptor.builder, errorCode is appended with 1,
        // and SchemaBuilder.build closes the chain with 2.
        SchemaBuilder.build(2, SchemaFieldChain.append(1, FieldDescriptor.builder("language"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzld value = (zzld) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
