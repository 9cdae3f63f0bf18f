/*
 * A Firebase ObjectEncoder for zzlp values, shared through one INSTANCE. Its static initializer
 * builds a stageId field descriptor, passing it with 1 and device to
 * FieldEncodingUtils.withEncodedProperty and then, with 2, to SchemaBuilder.buildDescriptor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzlp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StageIdFieldEncoder implements ObjectEncoder {
    public static final StageIdFieldEncoder INSTANCE = new StageIdFieldEncoder();

    static {
        SchemaBuilder.buildDescriptor(2, FieldEncodingUtils.withEncodedProperty(1, FieldDescriptor.builder("stageId"), "device"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzlp value = (zzlp) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
