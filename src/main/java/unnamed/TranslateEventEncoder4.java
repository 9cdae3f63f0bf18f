/*
 * Singleton Firebase ObjectEncoder whose static initializer prepares field metadata before any
 * encoding. It starts a descriptor for eventType and passes it through helpers with 1 and
 * errorCode, then 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzph;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslateEventEncoder4 implements ObjectEncoder {
    public static final TranslateEventEncoder4 INSTANCE = new TranslateEventEncoder4();

    static {
        // The inner call runs first, adding 1 and errorCode before register receives it with 2.
        EncoderConfigRegistry.register(2, ProtoFieldBuilder.addField(1, FieldDescriptor.builder("eventType"), "errorCode"));
    }

    public final void encode(Object obj, Object obj2) {
        zzph value = (zzph) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
