/*
 * Firebase ObjectEncoder singleton for the zzdr translate event. Its static block chains field
 * descriptors named errorCode, imageInfo and isColdCall through helper calls numbered 1 to 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzdr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageInfoEncoder4 implements ObjectEncoder {
    public static final ImageInfoEncoder4 INSTANCE = new ImageInfoEncoder4();

    static {
        // Each nested helper takes the previous builder, a number and the next name, and
        // EncoderConfigRegistry closes the chain with 3.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        EncoderConfigRegistry.tagAndBuild(3, ProtoFieldBuilder.tagAndNext(2, ProtoFieldBuilder.tagAndNext(1, builder, "imageInfo"), "isColdCall"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzdr event = (zzdr) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
