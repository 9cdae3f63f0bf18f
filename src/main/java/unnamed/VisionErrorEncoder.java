/*
 * ObjectEncoder for zzbq events, reached through the single INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzbq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class VisionErrorEncoder implements ObjectEncoder {
    public static final VisionErrorEncoder INSTANCE = new VisionErrorEncoder();

    static {
        // Runs once at class load, right after INSTANCE is created since static initializers run
        // in textual order, passing field number 1 and an errorCode descriptor builder to
        // SchemaBuilder.register.
        SchemaBuilder.register(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzbq event = (zzbq) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
