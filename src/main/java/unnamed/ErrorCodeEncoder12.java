/*
 * Provides a singleton ObjectEncoder that writes a zzru value's zza() result under a single
 * "errorCode" field descriptor. That descriptor is built with tag 1 once, when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzru;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorCodeEncoder12 implements ObjectEncoder {
    public static final ErrorCodeEncoder12 INSTANCE = new ErrorCodeEncoder12();
    public static final FieldDescriptor ERROR_CODE = FieldSpecs.buildField(1, FieldDescriptor.builder("errorCode"));

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        zzru value = (zzru) obj;
        ((ObjectEncoderContext) obj2).add(ERROR_CODE, value.zza());
    }
}
