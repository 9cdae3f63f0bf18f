/*
 * Registers a singleton ObjectEncoder. Its class initializer starts a FieldDescriptor named
 * "optionsType" and hands it, with tag 1, to EncoderRegistrar.register.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzqy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsTypeEncoder implements ObjectEncoder {
    public static final OptionsTypeEncoder INSTANCE;

    static {
        OptionsTypeEncoder enc = new OptionsTypeEncoder();
        INSTANCE = enc;
        FieldDescriptor.Builder builder = FieldDescriptor.builder("optionsType");
        EncoderRegistrar.register(1, builder);
    }

    @Override
    public final void encode(Object options, Object encoderContext) {
        // encode expects a zzqy and an ObjectEncoderContext; any other argument types fail with
        // ClassCastException here.
        zzqy optionsType = (zzqy) options;
        ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
