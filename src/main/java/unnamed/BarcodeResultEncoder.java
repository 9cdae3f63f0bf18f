/*
 * ObjectEncoder singleton for the zzvv type whose static initializer runs once when the class
 * loads and builds field descriptors for the names result and ok.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzvv;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeResultEncoder implements ObjectEncoder {
    public static final BarcodeResultEncoder INSTANCE = new BarcodeResultEncoder();

    static {
        // The inner helper call receives the number 1 and the outer call 2.
        BarcodeFieldTail.tag(2, BarcodeFieldChain.tagAndNext(1, FieldDescriptor.builder("result"), "ok"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzvv result = (zzvv) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
