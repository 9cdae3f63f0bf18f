/*
 * Firebase ObjectEncoder for the zzjr type from ML Kit's common vision module, used through the
 * shared INSTANCE. When the class loads, the static initializer passes 1 and a field descriptor
 * builder for errorCode to SchemaBuilder.addField.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzjr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
    public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

    static {
        SchemaBuilder.addField(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        zzjr value = (zzjr) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
