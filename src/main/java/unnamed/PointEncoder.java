/*
 * Singleton object encoder for zzum values, built on the Firebase encoders API. Its static
 * initializer runs once at class load. It creates a FieldDescriptor named x and passes it through
 * the chain helpers with indices 1 and 2 and the name y.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzum;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PointEncoder implements ObjectEncoder {
    public static final PointEncoder INSTANCE = new PointEncoder();

    static {
        BarcodeFieldDescriptorChainEnd.last(2, BarcodeFieldDescriptorChain.next(1, FieldDescriptor.builder("x"), "y"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzum value = (zzum) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
