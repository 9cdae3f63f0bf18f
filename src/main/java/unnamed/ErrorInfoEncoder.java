/*
 * ObjectEncoder for zzte values held as a single INSTANCE. Its static initializer builds a
 * FieldDescriptor named "deviceInfos" and passes it through FieldDescriptorChain.next with
 * "errorInfo" and FieldDescriptorTags.withTag with 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzte;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorInfoEncoder implements ObjectEncoder {
    public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

    static {
        FieldDescriptorTags.withTag(2, FieldDescriptorChain.next(1, FieldDescriptor.builder("deviceInfos"), "errorInfo"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        zzte value = (zzte) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
