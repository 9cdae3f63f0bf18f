/*
 * Singleton Firebase ObjectEncoder for a translation model-options record. Its static block builds
 * field descriptors named maxLabels, confidenceThreshold and customLocalModelOptions, with the
 * tags 1 to 3 passed in that same order. The shared INSTANCE is the only instance created here.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzqy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LocalModelOptionsEncoder implements ObjectEncoder {
    public static final LocalModelOptionsEncoder INSTANCE = new LocalModelOptionsEncoder();

    static {
        EncoderConfigAdder.tagAndBuild(3, FieldConfigurator.tagAndStartNext(2, FieldConfigurator.tagAndStartNext(1, FieldDescriptor.builder("maxLabels"), "confidenceThreshold"), "customLocalModelOptions"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzqy value = (zzqy) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
