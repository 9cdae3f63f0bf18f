/*
 * Firebase ObjectEncoder for an ML Kit camera-info value, exposed as one shared instance; its
 * static block hands a chain of four field descriptors to EncoderRegistrar when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzor;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CameraInfoEncoder implements ObjectEncoder {
    public static final CameraInfoEncoder INSTANCE = new CameraInfoEncoder();
    static {
        // The nesting lists the fields in the order cameraId, physicalCameraIds, deviceModel,
        // enableMlDenoiser, with the numbers 1 to 4 passed alongside.
        EncoderRegistrar.register(4, FieldDescriptorChain.chain(3, FieldDescriptorChain.chain(2, FieldDescriptorChain.chain(1, FieldDescriptor.builder("cameraId"), "physicalCameraIds"), "deviceModel"), "enableMlDenoiser"));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        zzor value = (zzor) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
