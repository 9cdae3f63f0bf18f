/*
 * Singleton Firebase object encoder for zzvg values, whose descriptor chain is set up once when
 * the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzvg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageEncoder2 implements ObjectEncoder {

    public final static LanguageEncoder2 INSTANCE = new LanguageEncoder2();

    static {
        // Starts from a descriptor named language, adds errorCode with tag 1, and passes the chain
        // with tag 2 to EncoderUtils.addCodeProperty.
        EncoderUtils.addCodeProperty(2, FieldBuilder
                .addField(1, FieldDescriptor.builder("language"), "errorCode"));
    }

    @Override
    public final void encode(Object value, Object target) {
        zzvg event = (zzvg) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Encoding always fails with a NullPointerException.
        throw null;
    }
}
