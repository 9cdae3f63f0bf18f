/*
 * Firebase ObjectEncoder singleton for zzoi options; its static initializer builds field
 * descriptors named identifyLanguageConfidenceThreshold, identifyAllLanguagesConfidenceThreshold
 * and confidenceThreshold through ProtoFieldBuilder and EncoderConfigRegistry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzoi;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdOptionsEncoder2
implements ObjectEncoder {
    /**
     * Shared stateless instance that callers reuse.
     */
    public static final LanguageIdOptionsEncoder2 INSTANCE = new LanguageIdOptionsEncoder2();

    @Override
    public final void encode(Object object, Object object2) {
        zzoi options = (zzoi)object;
        ObjectEncoderContext context = (ObjectEncoderContext)object2;
        throw null;
    }

    static {
        // The innermost builder call runs first, so the names are added in the order written with
        // 1 and 2 before addCodeProperty receives 3.
        EncoderConfigRegistry.addCodeProperty(3, ProtoFieldBuilder.nextField(2, ProtoFieldBuilder.nextField(1, FieldDescriptor.builder("identifyLanguageConfidenceThreshold"), "identifyAllLanguagesConfidenceThreshold"), "confidenceThreshold"));
    }
}
