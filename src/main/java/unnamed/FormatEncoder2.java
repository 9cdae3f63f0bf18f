/*
 * Singleton ObjectEncoder for zztr messages whose static block sets up one field descriptor,
 * format, with number 1 through FieldChainEnd.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zztr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FormatEncoder2 implements ObjectEncoder {
    public static final FormatEncoder2 INSTANCE = new FormatEncoder2();

    static {
        FieldChainEnd.finish(1, FieldDescriptor.builder("format"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast on entry, so passing the wrong type fails with
        // ClassCastException.
        zztr message = (zztr) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
