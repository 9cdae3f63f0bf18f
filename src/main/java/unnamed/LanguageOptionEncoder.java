/*
 * Firebase ObjectEncoder singleton for a translation options value type, whose static initializer
 * chains the descriptors languageOption, isUsingLegacyApi and sdkVersion.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzsa;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageOptionEncoder implements ObjectEncoder {
    public static final LanguageOptionEncoder INSTANCE = new LanguageOptionEncoder();

    static {
        // The calls run innermost first: the languageOption builder gets isUsingLegacyApi with 3,
        // then sdkVersion with 4, and the result goes to buildWithTag with 5.
        EncoderConfigRegistry.buildWithTag(5, ProtoFieldBuilder.withEncodedProperty(4, ProtoFieldBuilder.withEncodedProperty(3, FieldDescriptor.builder("languageOption"), "isUsingLegacyApi"), "sdkVersion"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzsa value = (zzsa) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
