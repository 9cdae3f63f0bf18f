/*
 * Exposes a single shared encoder for one ML Kit vision scanner type, whose static setup builds
 * descriptors for four fields.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzht;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ScannerOptionsEncoder implements ObjectEncoder<zzht> {
    public static final ScannerOptionsEncoder INSTANCE = new ScannerOptionsEncoder();

    static {
        // supportedFormats, durationMs, errorCode and allowManualInput are chained through the
        // helpers with the numbers 1 to 4 in that order.
        SchemaBuilder.finishField(4, FieldEncodingUtils.addField(3, FieldEncodingUtils.addField(2, FieldEncodingUtils.addField(1, FieldDescriptor.builder("supportedFormats"), "durationMs"), "errorCode"), "allowManualInput"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder, com.google.firebase.encoders.Encoder
    public final void encode(zzht obj, ObjectEncoderContext obj2) {
        throw null;
    }
}
