/*
 * ObjectEncoder singleton for zzjz values. Class initialisation threads the names options,
 * errorCode and durationMs, with the numbers 1, 2 and 3, through nested
 * FieldEncodingUtils.tagAndNext calls into SchemaBuilder.withTag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzjz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsEncoder implements ObjectEncoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        // The innermost call runs first, so options pairs with 1 and withTag receives 3 last.
        SchemaBuilder.withTag(3, FieldEncodingUtils.tagAndNext(2,
                FieldEncodingUtils.tagAndNext(1, FieldDescriptor.builder("options"), "errorCode"), "durationMs"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzjz zzjz = (zzjz) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
