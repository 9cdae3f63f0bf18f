/*
 * Singleton Firebase ObjectEncoder declared for zzrk values. Its static initializer builds a
 * FieldDescriptor named "stageId" and passes it, with tag 1 and the name "device", through
 * EncoderFieldChain.tagAndNext, then registers the result under tag 2 through
 * CommonEncoderRegistrar.withTag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzrk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DeviceInfoEncoder implements ObjectEncoder {
    /**
     * Shared instance.
     */
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    static {
        // The field descriptors are built once, when the class is first loaded.
        CommonEncoderRegistrar.withTag(2, EncoderFieldChain.tagAndNext(1, FieldDescriptor.builder("stageId"), "device"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzrk deviceInfo = (zzrk) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
