/*
 * Firebase ObjectEncoder tied to an ML Kit barcode event type, exposed as one shared instance. Its
 * static block passes the field names callingSource, supportedFormats, durationMs and errorCode,
 * numbered 1 to 4, through descriptor helpers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzpl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeScanEventEncoder2 implements ObjectEncoder {
    /**
     * Shared instance; the class holds no per-call state.
     */
    public static final BarcodeScanEventEncoder2 instance = new BarcodeScanEventEncoder2();

    static {
        EncoderFieldFinisher.finishField(4, EncoderUtils.addCodeProperty(3, EncoderUtils.addCodeProperty(2, EncoderUtils.addCodeProperty(1, FieldDescriptor.builder("callingSource"), "supportedFormats"), "durationMs"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzpl event = (zzpl) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
