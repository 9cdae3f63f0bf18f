/*
 * Exposes one shared Firebase ObjectEncoder instance. When the class loads, it builds a field
 * descriptor named optionsType through a helper registrar.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsTypeEncoder3 implements ObjectEncoder {
    /**
     * Created once in the static initializer and shared by every caller.
     */
    public static final OptionsTypeEncoder3 INSTANCE;

    static {
        OptionsTypeEncoder3 optionsTypeEncoder3 = new OptionsTypeEncoder3();
        INSTANCE = optionsTypeEncoder3;
        EncoderConfigRegistrar.buildWithTag(1, FieldDescriptor.builder("optionsType"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
