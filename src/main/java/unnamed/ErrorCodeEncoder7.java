/*
 * Singleton Firebase ObjectEncoder for the ML Kit zzji type; its static initializer hands a
 * descriptor builder for "errorCode" with tag 1 to a tagging helper and discards what it returns.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzji;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder7 implements ObjectEncoder {
    public static final ErrorCodeEncoder7 INSTANCE = new ErrorCodeEncoder7();

    static {
        SingleFieldTag.tagAndBuild(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzji zzji = (zzji) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
