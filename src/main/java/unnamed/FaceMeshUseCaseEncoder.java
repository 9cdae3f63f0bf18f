/*
 * An ObjectEncoder singleton for zzow options. Its static block runs the names isFaceMeshEnabled
 * and useCase, with numbers 1 and 2, through the common descriptor helpers when the class loads.
 * The resulting descriptor is not kept in any field.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzow;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceMeshUseCaseEncoder implements ObjectEncoder {
    public static final FaceMeshUseCaseEncoder INSTANCE = new FaceMeshUseCaseEncoder();

    static {
        CommonDescriptorTag.tagAndBuild(2, CommonDescriptorChain.tagAndNext(1, FieldDescriptor.builder("isFaceMeshEnabled"), "useCase"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        zzow options = (zzow) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
