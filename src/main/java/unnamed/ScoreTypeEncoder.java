/*
 * Registers an object encoder for one score type. The static block builds field descriptors named
 * "scoreType" and "score" through helper builders, passing 1 and 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzqn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ScoreTypeEncoder implements ObjectEncoder {
    public static final ScoreTypeEncoder instance = new ScoreTypeEncoder();

    static {
        EncoderConfigBuilder.buildWithTag(2, FieldConfigBuilder.buildThenNext(1, FieldDescriptor.builder("scoreType"), "score"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // The casts need a zzqn value and an ObjectEncoderContext, or a ClassCastException comes
        // first.
        zzqn score = (zzqn) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // No encoding is done for this type; it always fails.
        throw null;
    }
}
