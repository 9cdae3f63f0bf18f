/*
 * ObjectEncoder singleton for zzud values. When the class initialises, it passes the number 1 and
 * a FieldDescriptor builder named userSelectedArea to EncoderUtils.addCodeProperty.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzud;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AreaSelectedEncoder implements ObjectEncoder {
    public static final AreaSelectedEncoder INSTANCE = new AreaSelectedEncoder();

    static {
        // Runs once during class initialisation, right after INSTANCE is created.
        EncoderUtils.addCodeProperty(1, FieldDescriptor.builder("userSelectedArea"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzud zzud = (zzud) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
