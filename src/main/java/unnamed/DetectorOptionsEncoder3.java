/*
 * Singleton Firebase ObjectEncoder for a text-recognition record. Its static block builds field
 * descriptors named detectorOptions and errorCode, with the tags 1 and 2 passed in that order. The
 * shared INSTANCE is the only instance created here.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzqk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder3 implements ObjectEncoder {
    public static final DetectorOptionsEncoder3 INSTANCE = new DetectorOptionsEncoder3();

    static {
        EncoderConfigRegistrar2.tagAndBuild(2, FieldChainBuilder.tagAndStartNext(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzqk value = (zzqk) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
