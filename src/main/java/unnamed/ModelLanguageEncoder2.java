/*
 * Singleton Firebase ObjectEncoder declared for zzqn values; its static initializer builds a
 * FieldDescriptor named "modelLanguage" and registers it under tag 1 through
 * CommonEncoderRegistrar.withTag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzqn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelLanguageEncoder2 implements ObjectEncoder {
    /**
     * Shared instance.
     */
    public static final ModelLanguageEncoder2 INSTANCE = new ModelLanguageEncoder2();

    static {
        // The field descriptor is built once, when the class is first loaded.
        CommonEncoderRegistrar.withTag(1, FieldDescriptor.builder("modelLanguage"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzqn modelLanguageInfo = (zzqn) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
