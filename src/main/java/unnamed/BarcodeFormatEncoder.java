/*
 * Firebase ObjectEncoder that writes a zzvz as one "format" field holding the value of its zza().
 * INSTANCE is the shared encoder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzvz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BarcodeFormatEncoder implements ObjectEncoder {
    public static final BarcodeFormatEncoder INSTANCE = new BarcodeFormatEncoder();
    /**
     * Descriptor for the "format" field, built with tag 1 through FieldSpecs.build.
     */
    public static final FieldDescriptor formatDescriptor = FieldSpecs.build(1, FieldDescriptor.builder("format"));

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object object, Object contextObject) throws IOException {
        // Throws ClassCastException unless the object is a zzvz.
        zzvz format = (zzvz) object;
        ((ObjectEncoderContext) contextObject).add(formatDescriptor, format.zza());
    }
}
