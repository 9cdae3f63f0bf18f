/*
 * Singleton Firebase ObjectEncoder for the ML Kit zzta type; its static initializer passes
 * descriptor builders for "isFaceMeshEnabled" and "useCase" with tags 1 and 2 to tagging helpers,
 * keeping no result.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzta;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MlKitEventEncoder implements ObjectEncoder {
    public static final MlKitEventEncoder INSTANCE = new MlKitEventEncoder();

    static {
        FieldDescriptorTagging.tagAndBuild(2, FieldDescriptorChain.tagThenNext(1, FieldDescriptor.builder("isFaceMeshEnabled"), "useCase"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzta zzta = (zzta) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
