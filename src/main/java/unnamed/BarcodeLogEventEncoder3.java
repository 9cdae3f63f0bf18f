/*
 * Firebase ObjectEncoder singleton for an ML Kit barcode log event type. Its static initializer
 * passes the field names errorCode, imageInfo, isColdCall and params through the descriptor chain
 * helpers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzgw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeLogEventEncoder3 implements ObjectEncoder {
    public static final BarcodeLogEventEncoder3 INSTANCE = new BarcodeLogEventEncoder3();

    static {
        // The numbers 1 to 4 follow the field order, starting from the errorCode builder.
        FieldDescriptorChainEnd.last(4, FieldDescriptorChain.next(3, FieldDescriptorChain.next(2,
                FieldDescriptorChain.next(1, FieldDescriptor.builder("errorCode"), "imageInfo"), "isColdCall"),
                "params"));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // Both arguments are cast first, so a wrong event or context type fails with
        // ClassCastException.
        final zzgw event = (zzgw) o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
