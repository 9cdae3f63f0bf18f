/*
 * ObjectEncoder singleton for zzdp values. Class initialisation threads the names errorCode,
 * imageInfo, isColdCall and params, with the numbers 1 to 4, through nested
 * ProtoFieldBuilder.tagAndNext calls into EncoderConfigRegistry.withTag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzdp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LoadEventEncoder implements ObjectEncoder {
    public static final LoadEventEncoder INSTANCE = new LoadEventEncoder();

    static {
        // The innermost call runs first: 1 goes with errorCode, and the outer withTag receives 4
        // last.
        EncoderConfigRegistry.withTag(4, ProtoFieldBuilder.tagAndNext(3, ProtoFieldBuilder.tagAndNext(2,
                ProtoFieldBuilder.tagAndNext(1, FieldDescriptor.builder("errorCode"), "imageInfo"), "isColdCall"), "params"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzdp zzdp = (zzdp) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
